/*
 * Decodes a GraphQL opt-in status response with Moshi and stores its hasAttendeeOptedIn flag; a
 * null decode result stores null instead of skipping the store.
 */
package app.home

import app.graphql.attendees.AttendeeRequests
import com.amplifyframework.api.graphql.GraphQLResponse
import com.selrito.conferencenavigator.datamodels.attendee.OptinApiResponseAppSync

suspend fun BaseViewModel.OptInStatusLambda(
			it: GraphQLResponse<String>,
			vm: BaseViewModel
    ) {
        val data = AttendeeRequests.moshi.adapter(OptinApiResponseAppSync::class.java).fromJson(it.data)
        vm.storeOptinPreference(data?.hasAttendeeOptedIn)
    }
