/*
 * Lets any Koin component lazily inject the registered AppDataStore instance.
 */
package app.home

import app.chat.AppDataStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

public fun KoinComponent.appDataStore(): Lazy<AppDataStore> = inject()
