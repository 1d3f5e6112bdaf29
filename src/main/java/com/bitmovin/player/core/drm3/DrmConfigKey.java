/*
 * Value key that identifies a DRM configuration by its scheme UUID, license URL and keep-alive
 * flag, so configs equal in those three fields compare and hash alike.
 */
package com.bitmovin.player.core.drm3;

import java.util.Objects;
import java.util.UUID;

final class DrmConfigKey {
    private final UUID uuid;
    private final String licenseUrl;
    private final boolean shouldKeepDrmSessionsAlive;
    
    public DrmConfigKey(UUID uuid, String licenseUrl, boolean shouldKeepDrmSessionsAlive) {
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
        this.shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive;
    }
    
    @Override
    public String toString() {
        return "DrmConfigKey(uuid=" + uuid + ", licenseUrl=" + licenseUrl
                + ", shouldKeepDrmSessionsAlive=" + shouldKeepDrmSessionsAlive + ')';
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrmConfigKey)) {
            return false;
        }
        DrmConfigKey other = (DrmConfigKey) o;
        // Objects.equals lets two null UUIDs, or two null URLs, count as equal.
        if (!Objects.equals(uuid, other.uuid)) {
            return false;
        }
        if (!Objects.equals(licenseUrl, other.licenseUrl)) {
            return false;
        }
        return shouldKeepDrmSessionsAlive == other.shouldKeepDrmSessionsAlive;
    }
    
    @Override
    public int hashCode() {
        // uuid must be non-null, since it is dereferenced here. Example: UUID hash 2, URL null,
        // flag true gives (2*31 + 0)*31 + 1 = 1923.
        int result = uuid.hashCode() * 31;
        result = (result + (licenseUrl == null ? 0 : licenseUrl.hashCode())) * 31;
        return result + (shouldKeepDrmSessionsAlive ? 1 : 0);
    }
}
