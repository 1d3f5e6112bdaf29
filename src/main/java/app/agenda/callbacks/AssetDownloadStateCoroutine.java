/*
 * Marks an asset as downloaded. Inside a coroutine it stamps the current UTC time on each entry of
 * the adapter's document list whose id matches the given asset, then saves the whole list through
 * the fragment's view model repository under the fragment's session id. The adapter list is
 * changed in place, so the adapter's items and the stored rows carry the same timestamps. The body
 * never suspends, so invoke runs it to completion at once.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.datamodels.Asset;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

import agenda.detail.DocumentsListAdapter;
import app.repository.BaseRepository;
import app.util2.AppUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment$changeDownloadingState$1$1", f = "SessionDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class AssetDownloadStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final DocumentsListAdapter assetList;
	public final Asset asset;
	public final SessionDetailsFragment fragment;

	public AssetDownloadStateCoroutine(DocumentsListAdapter assetList, Asset asset, SessionDetailsFragment fragment, Continuation<? super AssetDownloadStateCoroutine> continuation) {
		// Arity 2 matches the Function2 shape of a scope plus a continuation.
		super(2, (Continuation)continuation);
		this.assetList = assetList;
		this.asset = asset;
		this.fragment = fragment;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		// Each run gets a fresh instance carrying the same adapter, asset and fragment, tied to
		// the caller's continuation.
		return (Continuation<Unit>)(Continuation)new AssetDownloadStateCoroutine(this.assetList, this.asset, this.fragment, (Continuation)continuation);
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		AssetDownloadStateCoroutine coroutine = (AssetDownloadStateCoroutine)(Object)this.create((CoroutineScope)coroutineScope, (Continuation)continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure instead of a value.
		ResultKt.throwOnFailure(obj);
		Iterator<Asset> iterator = this.assetList.documents.iterator();
		Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
		while (iterator.hasNext()) {
			Object object = iterator.next();
			Intrinsics.checkNotNullExpressionValue(object, "next(...)");
			Asset current = (Asset)object;
			// Every entry with an equal id is stamped, not just the first.
			if (current.getId() == this.asset.getId()) {
				current.setDownloadTime(AppUtilsKt.getCurrentTimeMillisUtc());
			}
		}
		SessionDetailsFragment sessionDetailsFragment = this.fragment;
		SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
		BaseRepository baseRepository = sessionDetailsFragment.getViewModel().repository;
		ArrayList<Asset> arrayList = this.assetList.documents;
		long sessionId = this.fragment.sessionId;
		Objects.requireNonNull(baseRepository);
		Intrinsics.checkNotNullParameter(arrayList, "asset");
		// The full list is written, not only the changed asset, keyed by the fragment's current
		// sessionId.
		baseRepository.database.assetDao().updateAssets(arrayList, sessionId);
		return Unit.INSTANCE;
	}
}
