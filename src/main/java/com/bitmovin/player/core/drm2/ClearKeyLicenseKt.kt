/*
 * Builds ClearKey license JSON from configured key entries, and reads a key id out of DRM response
 * data.
 */
package com.bitmovin.player.core.drm2

import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.core.factory.ClearKeyJwkBuilder
import com.bitmovin.player.core.scheme.Schemes
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import pc.DrmResponse

/**
 * Uses the EME ClearKey license shape, with type "temporary" and one JWK per config entry; each
 * JWK also receives the pssh string.
 */
fun createClearKeyLicense(clearKeyConfig: ClearKeyConfig, pssh: String): JsonObject {
    return buildJsonObject {
        put("type", "temporary")
        put("keys", JsonArray(clearKeyConfig.entries.map { entry ->
            ClearKeyJwkBuilder.toJwk(entry, pssh)
        }))
    }
}

fun extractKeyId(response: DrmResponse): String {
    val json = Schemes.primaryScheme.decodeFromString(
        JsonElement.serializer(),
        String(response.data, Charsets.UTF_8),
    )
    // Only the first "kids" entry is returned, and an empty array throws. Other JSON, including a
    // non-object, yields the empty string.
    if (json is JsonObject && json.containsKey("kids")) {
        val kids = json["kids"] as JsonArray
        return kids[0].jsonPrimitive.content
    }

    return ""
}
