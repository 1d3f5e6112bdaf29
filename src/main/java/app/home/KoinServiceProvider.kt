/*
 * Lets any Koin component lazily inject the registered FileManager instance.
 */
package app.home

import app.common.FileManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

public fun KoinComponent.fileManager(): Lazy<FileManager> = inject()
