/*
 * Empty abstract base type; nothing is declared inside it here.
 */
package com.bitmovin.player.core.provider;

public abstract class BaseModuleC {
}
