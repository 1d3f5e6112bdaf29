/*
 * Handles a GraphQL opt-in or opt-out response. The JSON payload is decoded with Moshi, then the
 * stored preference and the opt-in LiveData are updated. After that the profile is fetched so that
 * a networking analytics event can be posted with the user's full name as its entity title.
 */
package app.home

import app.graphql.attendees.AttendeeRequests
import app.util2.AnalyticsAction
import app.util2.AnalyticsCategory
import app.util2.AnalyticsEvent
import app.util2.LoadState
import app.util2.Resource
import com.amplifyframework.api.graphql.GraphQLResponse
import com.selrito.conferencenavigator.datamodels.attendee.OptinApiResponseAppSync

suspend fun BaseViewModel.OptInNetworkingLambda(
			it: GraphQLResponse<String>,
			vm: BaseViewModel,
			conferenceId: Long,
			category: AnalyticsCategory,
			optIn: Boolean,
			label: String
    ) {
        // If decoding yields null, null is stored as the preference and a SUCCESS resource with
        // null data is still published.
        var data = AttendeeRequests.moshi.adapter(OptinApiResponseAppSync::class.java)
				.fromJson(it.data)
        vm.storeOptinPreference(data?.saveAttendeeOptinPreference)
        vm.setOptinLiveData(Resource(LoadState.SUCCESS, data, null))
        val user = vm.getMyProfile(conferenceId)

        vm.postTransactionalAnalytics(
				AnalyticsEvent.ATTENDEE_NETWORKING.apply {
					this.category = category.value
					this.eventAction = if (optIn) {
						AnalyticsAction.OPTIN.value
					} else {
						AnalyticsAction.OPTOUT.value
					}
				},
				transactionId = label,
				transactionEntityId = conferenceId,
				entityTitle = "${user.firstname} ${user.lastname}"
		)
    }
