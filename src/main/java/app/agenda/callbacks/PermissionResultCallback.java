/*
 * Handles the result of a multiple-permission request. Only when fine location was granted does it
 * act: it shows the progress loader and opens the fragment's way-finding map, or, when the URL is
 * blank, simulates a tap on the footer text.
 */
package app.agenda.callbacks;

import android.view.View;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.binding.SessionDetailBinding;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
	public final SessionDetailsFragment fragment;

	public PermissionResultCallback(SessionDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onActivityResult(Map<String, Boolean> p0) {
		SessionDetailsFragment fragment = this.fragment;
		Map map = (Map)p0;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// areEqual against Boolean.TRUE treats a missing key or a null value as denied, so nothing
		// happens then.
		if (Intrinsics.areEqual(map.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE)) {
			if (!kotlin.text.StringsKt.isBlank(fragment.wayFindingUrl)) {
				// 0 is View.VISIBLE: the loader shows while the map opens.
				fragment.binding.progressLoader.setVisibility(View.VISIBLE);
				fragment.openLocationMap(fragment.wayFindingUrl, fragment.getActivity(), fragment.conferenceId);
			} else {
				SessionDetailBinding sessionDetailBinding = fragment.binding;
				if (sessionDetailBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					sessionDetailBinding = null;
				}
				// performClick runs whatever listener the footer text has, as if the user had
				// tapped it.
				sessionDetailBinding.footerText.performClick();
			}
		}
	}
}
