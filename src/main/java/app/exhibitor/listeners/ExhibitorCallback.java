/*
 * Bundles four unrelated one-argument callbacks behind a single Function1; the kind given to the
 * constructor picks one, and it is applied to the captured target. Kind 0 fills the exhibitor
 * details screen from a loaded exhibitor list, kind 1 tests whether a survey question belongs to a
 * hierarchy, and kind 2 matches a profile answer by question id. Any other kind reacts to finished
 * playback on a player view. Kind 0 also registers LiveData observers and launches main-dispatcher
 * coroutines, so it must run while the fragment's binding is set.
 */
package app.exhibitor.listeners;

import android.view.View;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.customViews.NoteView;
import com.selrito.conferencenavigator.datamodels.Asset;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.selrito.conferencenavigator.datamodels.Location;
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment.FunctionObserver;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment.MeetingButtonsCoroutine;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.BottomSideSpacingDecoration;
import app.base.MultiActionLambda;
import app.binding.ExhibitorDetailsBinding;
import app.bravano.ExhibitorProductAdapter;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import app.util2.ExhibitorDataType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ExhibitorCallback implements Function1 {
    /**
     * Chooses the branch in invoke: 0, 1 or 2, and any other value takes the player branch.
     */
    public final int kind;
    /**
     * The object this depends on kind: the details fragment, a question hierarchy, a profile
     * question or a CustomPlayerView. A kind paired with the wrong target type fails with
     * ClassCastException.
     */
    public final Object target;

    public ExhibitorCallback(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds the question id for kind 1; it stays null when the survey question has no question
        // model.
        Long l = null;
        switch (this.kind) {
            case 0:
                ExhibitorDetailsFragment exhibitorDetailsFragment = (ExhibitorDetailsFragment) this.target;
                List<ExhibitorApiResponse.Exhibitor> list = (List) obj;
                Intrinsics.checkNotNullParameter(exhibitorDetailsFragment, "this$0");
                // A null or empty list leaves the screen as it was. Otherwise only the first
                // exhibitor in the list is shown.
                if (list != null && !list.isEmpty()) {
                    ExhibitorApiResponse.Exhibitor exhibitor = (ExhibitorApiResponse.Exhibitor) list.get(0);
                    ExhibitorDetailsBinding exhibitorDetailsBinding = exhibitorDetailsFragment.binding;
                    // Every binding access in this branch repeats this check. A null binding
                    // throws instead of returning, so the callback must not fire after the binding
                    // is cleared.
                    if (exhibitorDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    exhibitorDetailsBinding.setExhibitor(exhibitor);
                    ExhibitorDetailsBinding exhibitorDetailsBinding2 = exhibitorDetailsFragment.binding;
                    if (exhibitorDetailsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    exhibitorDetailsBinding2.nameText.setText(exhibitor.getName());
                    // The name is also kept on the fragment as selectedName, beside the text shown
                    // on screen.
                    exhibitorDetailsFragment.selectedName = exhibitor.getName();
                    String mapName = exhibitor.getMapName();
                    // A map location is added only when both map name and map URL are non-blank.
                    // It gets id 0, an empty string and false alongside the exhibitor's map name
                    // and URL.
                    if (mapName != null && !StringsKt.isBlank(mapName)) {
                        String mapUrl = exhibitor.getMapUrl();
                        if (mapUrl != null && !StringsKt.isBlank(mapUrl)) {
                            exhibitorDetailsFragment.mapLocations.add(new Location(0L, "", false, exhibitor.getMapName(), exhibitor.getMapUrl()));
                        }
                    }
                    ExhibitorDetailsBinding exhibitorDetailsBinding3 = exhibitorDetailsFragment.binding;
                    if (exhibitorDetailsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    exhibitorDetailsBinding3.descriptionText.setText(exhibitor.getDescription());
                    String booths = exhibitor.getBooths();
                    // An empty booth string hides the label with INVISIBLE, which keeps its
                    // space in the layout, unlike the website container below, which uses GONE.
                    if (booths.length() == 0) {
                        ExhibitorDetailsBinding exhibitorDetailsBinding4 = exhibitorDetailsFragment.binding;
                        if (exhibitorDetailsBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exhibitorDetailsBinding4.boothsText.setVisibility(View.INVISIBLE);
                    } else {
                        ExhibitorDetailsBinding exhibitorDetailsBinding5 = exhibitorDetailsFragment.binding;
                        if (exhibitorDetailsBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exhibitorDetailsBinding5.boothsText.setVisibility(View.VISIBLE);
                        ExhibitorDetailsBinding exhibitorDetailsBinding6 = exhibitorDetailsFragment.binding;
                        if (exhibitorDetailsBinding6 != null) {
                            TextView textView = exhibitorDetailsBinding6.boothsText;
                            StringBuilder sb = new StringBuilder();
                            // With no context the label is null, and StringBuilder appends it as
                            // the text "null", giving for example "null A12".
                            Context context = exhibitorDetailsFragment.getContext();
                            String boothLabel;
                            if (context != null) {
                                boothLabel = AppUtilsKt.getString(context, R.string.booth);
                            } else {
                                boothLabel = null;
                            }
                            sb.append(boothLabel);
                            sb.append(' ');
                            sb.append(booths);
                            // The label, one space and the raw booth string are joined, so booths
                            // "A12" give the label followed by " A12".
                            textView.setText(sb.toString());
                            // Way-finding and map assets are observed only when there is a booth.
                            // The booth string goes to an ExhibitorLiveDataObserver of kind 0.
                            // Both observers follow the view lifecycle, and each call to invoke
                            // registers a new pair.
                            LiveData<Boolean> isWayFindingEnabled = exhibitorDetailsFragment.getViewModel().isWayFindingEnabled(exhibitorDetailsFragment.conferenceId);
                            LifecycleOwner viewLifecycleOwner = exhibitorDetailsFragment.getViewLifecycleOwner();
                            ExhibitorLiveDataObserver wayFindingObserver = new ExhibitorLiveDataObserver(exhibitorDetailsFragment, booths, 0);
                            isWayFindingEnabled.observe(viewLifecycleOwner, new FunctionObserver(wayFindingObserver));
                            LiveData conferenceAssetsLive = exhibitorDetailsFragment.getViewModel().getConferenceAssetsLive(exhibitorDetailsFragment.conferenceId, "MAPS");
                            LifecycleOwner viewLifecycleOwner2 = exhibitorDetailsFragment.getViewLifecycleOwner();
                            // The MAPS asset list is handed to a MultiActionLambda built with the
                            // fragment and 2.
                            MultiActionLambda mapAssetsObserver = new MultiActionLambda(exhibitorDetailsFragment, 2);
                            conferenceAssetsLive.observe(viewLifecycleOwner2, new FunctionObserver(mapAssetsObserver));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    String website = exhibitor.getWebsite();
                    // An empty website hides its whole container with GONE.
                    if (website.length() == 0) {
                        ExhibitorDetailsBinding exhibitorDetailsBinding7 = exhibitorDetailsFragment.binding;
                        if (exhibitorDetailsBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exhibitorDetailsBinding7.websiteContainer.setVisibility(View.GONE);
                    } else {
                        ExhibitorDetailsBinding exhibitorDetailsBinding8 = exhibitorDetailsFragment.binding;
                        if (exhibitorDetailsBinding8 != null) {
                            exhibitorDetailsBinding8.websiteContainer.setVisibility(View.VISIBLE);
                            String strippedWebsite = StringsKt.replace(website, "https://", "", false);
                            ExhibitorDetailsBinding exhibitorDetailsBinding9 = exhibitorDetailsFragment.binding;
                            if (exhibitorDetailsBinding9 != null) {
                                exhibitorDetailsBinding9.websiteText.setText(strippedWebsite);
                                ExhibitorDetailsBinding exhibitorDetailsBinding10 = exhibitorDetailsFragment.binding;
                                if (exhibitorDetailsBinding10 != null) {
                                    // The click handler captures the original, unstripped website
                                    // string, so openMapOrWebView gets the full URL with its
                                    // scheme.
                                    exhibitorDetailsBinding10.websiteContainer.setOnClickListener(view -> exhibitorDetailsFragment.openMapOrWebView(website));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Meeting buttons are set up in a coroutine on the main dispatcher, in a new
                    // scope built just for this launch.
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeetingButtonsCoroutine(exhibitorDetailsFragment, exhibitor, null));
                    // A document is kept only when its display flag is true and its extension is
                    // in the fragment's documentExtensions. For example, a displayed "pdf" asset
                    // passes only if "pdf" is in that collection; a hidden one never passes.
                    Iterable<Asset> assets = exhibitor.getAssets();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : assets) {
                        Asset displayedAsset = (Asset) obj2;
                        if (displayedAsset.getDisplay() && exhibitorDetailsFragment.documentExtensions.contains(displayedAsset.getExtn())) {
                            arrayList.add(obj2);
                        }
                    }
                    // With no such document, the assets container, its title and the documents
                    // container are all hidden with GONE.
                    if (arrayList.isEmpty()) {
                        ExhibitorDetailsBinding exhibitorDetailsBinding11 = exhibitorDetailsFragment.binding;
                        if (exhibitorDetailsBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exhibitorDetailsBinding11.assetsContainer.setVisibility(View.GONE);
                        ExhibitorDetailsBinding exhibitorDetailsBinding12 = exhibitorDetailsFragment.binding;
                        if (exhibitorDetailsBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exhibitorDetailsBinding12.assetsTitle.setVisibility(View.GONE);
                        ExhibitorDetailsBinding exhibitorDetailsBinding13 = exhibitorDetailsFragment.binding;
                        if (exhibitorDetailsBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        exhibitorDetailsBinding13.documentsContainer.setVisibility(View.GONE);
                    } else {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Asset asset = (Asset) it.next();
                            // Before the adapter update, each kept asset is marked with what
                            // fileExists reports for a file name built from the exhibitor id, the
                            // asset id and the extension within this conference.
                            asset.setExist(exhibitorDetailsFragment.fileExists(DateFormatter.getAssetFileName(exhibitorDetailsFragment.exhibitorId, asset.getId(), asset.getExtn()), exhibitorDetailsFragment.conferenceId));
                        }
                        // A new list holding the filtered assets goes to DocumentAdapterUpdater,
                        // which runs on the main dispatcher in its own new scope.
                        ArrayList arrayList2 = new ArrayList(arrayList);
                        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentAdapterUpdater(exhibitorDetailsFragment, arrayList2, null));
                    }
                    // Products are handled only while the fragment still has a view; without one,
                    // the whole products section is skipped.
                    if (exhibitorDetailsFragment.getView() != null) {
                        if (exhibitor.getProducts().isEmpty()) {
                            ExhibitorDetailsBinding exhibitorDetailsBinding14 = exhibitorDetailsFragment.binding;
                            if (exhibitorDetailsBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            exhibitorDetailsBinding14.productsContainer.setVisibility(View.GONE);
                        } else {
                            ExhibitorDetailsBinding exhibitorDetailsBinding15 = exhibitorDetailsFragment.binding;
                            if (exhibitorDetailsBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            exhibitorDetailsBinding15.productsContainer.setVisibility(View.VISIBLE);
                        }
                        // The adapter, spacing decoration and layout manager are set up once per
                        // fragment while a context exists. Later calls skip this block, so the
                        // decoration is not added a second time and only submitList runs.
                        if (exhibitorDetailsFragment.featuredProductsAdapter == null && exhibitorDetailsFragment.getContext() != null) {
                            exhibitorDetailsFragment.featuredProductsAdapter = new ExhibitorProductAdapter(exhibitorDetailsFragment.getContext());
                            // The gap between product rows comes from a dimension resource,
                            // converted to pixels.
                            int dimensionPixelSize = exhibitorDetailsFragment.getResources().getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing);
                            ExhibitorDetailsBinding exhibitorDetailsBinding16 = exhibitorDetailsFragment.binding;
                            if (exhibitorDetailsBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            exhibitorDetailsBinding16.featuredProductsList.addItemDecoration(new BottomSideSpacingDecoration(dimensionPixelSize));
                            ExhibitorDetailsBinding exhibitorDetailsBinding17 = exhibitorDetailsFragment.binding;
                            if (exhibitorDetailsBinding17 != null) {
                                RecyclerView recyclerView2 = exhibitorDetailsBinding17.featuredProductsList;
                                ExhibitorProductAdapter exhibitorProductAdapter = exhibitorDetailsFragment.featuredProductsAdapter;
                                if (exhibitorProductAdapter != null) {
                                    // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
                                    recyclerView2.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView2.getContext()));
                                    recyclerView2.setAdapter(exhibitorProductAdapter);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        ExhibitorProductAdapter exhibitorProductAdapter2 = exhibitorDetailsFragment.featuredProductsAdapter;
                        if (exhibitorProductAdapter2 != null) {
                            // The product list is submitted even when it is empty, in which case
                            // its container has already been hidden.
                            exhibitorProductAdapter2.submitList(exhibitor.getProducts());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                            throw null;
                        }
                    }
                    ExhibitorDetailsBinding exhibitorDetailsBinding18 = exhibitorDetailsFragment.binding;
                    if (exhibitorDetailsBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The note view is set up only once, while a context exists. isNoteInitialized
                    // stops a second set-up when the exhibitor list is delivered again.
                    if (!exhibitorDetailsBinding18.noteView.isNoteInitialized() && exhibitorDetailsFragment.getContext() != null) {
                        ExhibitorDetailsBinding exhibitorDetailsBinding19 = exhibitorDetailsFragment.binding;
                        if (exhibitorDetailsBinding19 != null) {
                            NoteView noteView = exhibitorDetailsBinding19.noteView;
                            Lifecycle lifecycle = exhibitorDetailsFragment.getLifecycle();
                            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                            long j = exhibitorDetailsFragment.conferenceId;
                            long j2 = exhibitorDetailsFragment.exhibitorId;
                            ExhibitorDetailsBinding exhibitorDetailsBinding20 = exhibitorDetailsFragment.binding;
                            if (exhibitorDetailsBinding20 != null) {
                                Context context2 = exhibitorDetailsBinding20.noteView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                                // The note owner and title both come from DateFormatter helpers
                                // called with the note view's context; the title is built from the
                                // exhibitor.
                                String noteOwner = DateFormatter.getNoteOwner(context2);
                                ExhibitorDetailsBinding exhibitorDetailsBinding21 = exhibitorDetailsFragment.binding;
                                if (exhibitorDetailsBinding21 != null) {
                                    Context context3 = exhibitorDetailsBinding21.noteView.getContext();
                                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                                    // The note is tied to the conference id and exhibitor id with
                                    // the Exhibitor data type, and gets the fragment lifecycle,
                                    // view model, conference code and exhibitor name.
                                    noteView.initializeNote(lifecycle, j, j2, noteOwner, DateFormatter.getNoteTitle(context3, exhibitor), ExhibitorDataType.Exhibitor, exhibitorDetailsFragment.getViewModel(), exhibitorDetailsFragment.conferenceCode, exhibitor.getName());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 returns true when the question's id is in the hierarchy's questionIds.
                // For example, ids [5, 7] with question 7 give true, and question 9 gives false. A
                // null id list gives false.
                FeedbackSchemaQuestionModel.Hierarchy hierarchy = (FeedbackSchemaQuestionModel.Hierarchy) this.target;
                SurveyFeedbackQuestion surveyFeedbackQuestion = (SurveyFeedbackQuestion) obj;
                boolean containsQuestion = false;
                List<Long> questionIds = hierarchy.getQuestionIds();
                if (questionIds != null) {
                    FeedbackSchemaQuestionModel question = surveyFeedbackQuestion.getQuestion();
                    if (question != null) {
                        l = Long.valueOf(question.getQuestionId());
                    }
                    // When the question model is missing, the search is for null, so the result is
                    // true only if the id list holds a null.
                    containsQuestion = CollectionsKt.contains(questionIds, l);
                }
                return Boolean.valueOf(containsQuestion);
            case 2:
                // Kind 2 is a predicate that matches a request question to a response question by
                // id alone; the response given is not compared.
                GetMyNativeProfileResponse.Questions questions = (GetMyNativeProfileResponse.Questions) this.target;
                PostMyNativeProfileRequest.Questions questions2 = (PostMyNativeProfileRequest.Questions) obj;
                Intrinsics.checkNotNullParameter(questions, "$questionAnswer");
                Intrinsics.checkNotNullParameter(questions2, "it");
                boolean z;
                if (questions2.getId() != questions.getId()) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // Any kind other than 0, 1 and 2 lands here; the finished-playback event is only
                // null-checked and not read.
                CustomPlayerView customPlayerView = (CustomPlayerView) this.target;
                PlayerEvent.PlaybackFinished playbackFinished = (PlayerEvent.PlaybackFinished) obj;
                Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
                Intrinsics.checkNotNullParameter(playbackFinished, "it");
                // Playback ending only schedules a progress update on the player view.
                customPlayerView.postProgressUpdate();
                return Unit.INSTANCE;
        }
    }
}
