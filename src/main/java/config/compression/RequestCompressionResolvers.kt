/*
 * Resolves request-compression settings from the first non-null source: the config value, then the
 * named library property, then a default of false or 10240 bytes.
 */
package config.compression

import f0.b_2
import f3.l_2
import f3.r_2
import h.d_2
import j0.n_2
import j0.p_2
import t1.c_2

suspend fun resolveDisableRequestCompression(config: r_2, libConfigProvider: l_2<p_2>): Boolean =
        c_2.a(b_2.A, config)
                ?: n_2.b(libConfigProvider.a(), "disable_request_compression")
                ?: false

suspend fun resolveRequestMinCompressionSizeBytes(config: r_2, libConfigProvider: l_2<p_2>): Long =
        c_2.a(b_2.B, config)
                ?: libConfigProvider.a().a("request_min_compression_size_bytes", null)?.let {
                    // A value that does not parse as a long throws instead of falling back to
                    // 10240.
                    it.toLongOrNull()
                            ?: throw d_2("Failed to parse config property ${n_2.a("request_min_compression_size_bytes", null)} as a long")
                }
                ?: 10240L
