package endpoint

import com.google.protobuf.e2_2
import resolver.EndpointRequest
import resolver.EndpointResolver
import attributes.AttributeKeys
import model.Endpoint
import client.SsoOidcClient
import parameters.EndpointParameters

/*
 - Endpoint parameters are snapshotted from the SsoOidcClient.Config and passed to
   the EndpointProvider.

 - The inbound AttributeKeys.REGION attribute is read, but the parameters take the
   region of the Config.
*/
internal class EndpointResolverAdapter(
    val config: SsoOidcClient.Config
) : EndpointResolver {
    /**
     * Parameters are rebuilt from the Config on every call, so Config changes are seen by the next
     * resolution.
     */
    override suspend fun resolve(request: EndpointRequest): Endpoint {
        val resolverConfig = config
        val builder = EndpointParameters.Builder()
        builder.region = resolverConfig.region
        builder.useDualStack = resolverConfig.useDualStack
        builder.useFips = resolverConfig.useFips
        builder.endpoint = resolverConfig.endpointOverride?.uri
        @Suppress("UNUSED_VARIABLE")
        val requestRegion: String? = e2_2.k(request.attributes, AttributeKeys.REGION)
        val params = EndpointParameters(builder)
        return resolverConfig.endpointProvider.resolveEndpoint(params)
    }
}
