/*
 * Defines the contract for an auth option: a scheme id string plus attributes.
 */
package app.auth;

import attributes.Attributes;

public interface AuthOption {
    String getSchemeId();
    Attributes getAttributes();
}
