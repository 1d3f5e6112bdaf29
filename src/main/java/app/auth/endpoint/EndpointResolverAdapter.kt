/*
 * Resolves an endpoint for a request by copying the user id, reconnect, debug and session settings
 * from the chat service config into an EndpointParams builder, then passing the built params to
 * the config's state holder.
 */
package app.auth.endpoint

import app.chat.service.ChatService
import attributes.EndpointAttributes
import com.google.protobuf.e2_2
import endpointmodel.EndpointResult
import endpointparams.EndpointParams
import resolver.AttendeeViewModel
import resolver.EndpointRequest

/** Builds endpoint parameters from the client config and resolves them with the config's endpoint provider. */
internal class EndpointResolverAdapter(
    private val config: ChatService.ChatServiceConfig
) : AttendeeViewModel {
    override suspend fun resolve(request: EndpointRequest): EndpointResult {
        val params = EndpointParams.Builder().apply {
            userId = config.userId
            reconnectEnabled = config.reconnectEnabled
            debugEnabled = config.debugEnabled
            flag = false
            // The session stays null when the config holds no session.
            session = config.session?.value
        }
        val resolved: String? = e2_2.k(request.attributes, EndpointAttributes.nameKey)
        return config.stateHolder.resolveEndpoint(EndpointParams(params))
    }
}
