/*
 * Binds the specialist details screen from one variable, the specialist. It is set through
 * setSpecialist (bit 0x1), or the whole screen is refreshed through invalidateAll (bit 0x2).
 * executeBindings takes and clears the dirty bits, then adds derived bits: one group of six for a
 * null specialist, another six for a present one, and a pair of bits for each empty-or-not choice.
 * Getters run only on a present specialist. From their results it picks GONE or VISIBLE for the
 * bio, client issues and key initiatives views, decides whether a section view depending on both
 * lists is shown, and loads the profile image with the display name.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.ExpandingText;
import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.NoteView;
import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xomodigital.selrito.R;

import java.util.List;

import app.base.ProfileBindingAdapters;

public final class SpecialistDetailsBinding extends SpecialistDetailsBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 19 are filled by id, and slots 0 to 9 come from views the layout marks for
        // binding, so the array size of 20 covers both ranges.
        sViewsWithIds.put(R.id.g_appbar, 10);
        sViewsWithIds.put(R.id.specialist_details_coordinator_layout, 11);
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.collapsingToolbar, 13);
        sViewsWithIds.put(R.id.tx_name, 14);
        sViewsWithIds.put(R.id.tx_job, 15);
        sViewsWithIds.put(R.id.nested_scroll, 16);
        sViewsWithIds.put(R.id.txtSessions, 17);
        sViewsWithIds.put(R.id.recycler_related_sessions, 18);
        sViewsWithIds.put(R.id.note_view, 19);
    }
    /**
     * Kept on this class because executeBindings updates them: mboundView1 gets the profile image,
     * mboundView9 the section visibility.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final View mboundView9;

    public SpecialistDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SpecialistDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 2 is
        // passed fifth and slot 17 last, and most are TextViews, so a swap compiles silently.
        super(bindingComponent, root
            , (GAppbar) bindings[10]
            , (NestedScrollView) bindings[16]
            , (NoteView) bindings[19]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ExpandingText) bindings[3]
            , (TextView) bindings[17]
            );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[12];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[13];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.issuesTitle.setTag(null);
        this.issuesList.setTag(null);
        this.initiativesList.setTag(null);
        this.issuesNote.setTag(null);
        this.keyInitiativesTitle.setTag(null);
        this.bioText.setTag(null);
        this.bioTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full refresh, because every derived step tests 0x3 and
                // so reruns even with no specialist change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The specialist is registered under BR.data, so setVariable must be called with that id;
        // a value that is not a Specialist throws ClassCastException.
        if (BR.data == variableId) {
            setSpecialist((SpecialistApiResponse.Specialist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSpecialist(@Nullable SpecialistApiResponse.Specialist specialist) {
        this.mSpecialist = specialist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under BR.data, the same id setVariable accepts for this value.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialistApiResponse.Specialist specialist = mSpecialist;
        long specialistDirtyFlags = dirtyFlags & 0x3L;
        boolean sectionHidden = true;
        int sectionVisibility = View.VISIBLE;
        boolean specialistIsNull;

        if (specialistDirtyFlags != 0) {
            specialistIsNull = specialist == null;
            if (specialistDirtyFlags != 0) {
                // With a null specialist, none of the present-specialist bits is set, so the
                // getter block below is skipped and no getter is called on null.
                if (specialistIsNull) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x200L | 0x80000L | 0x200000L | 0x800000L;
                }
                else {
                        // These six bits together make up the mask 0x540114 tested next, so that
                        // block runs only for a present specialist.
                        dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x100L | 0x40000L | 0x100000L | 0x400000L;
                }
            }
        } else {
            specialistIsNull = false;
        }

        String specialistImageURL;
        boolean clientIssuesEmpty;
        List<String> specialistKeyInitiatives;
        boolean keyInitiativesEmpty;
        String specialistFullName;
        boolean bioEmpty;
        if ((dirtyFlags & 0x540114L) != 0) {
            // Example: after setSpecialist(s) the flags hold 0x400000, 0x100 and 0x4, so the image
            // URL, the full name and the bio are all read.
            specialistImageURL = (dirtyFlags & 0x400000L) != 0 && specialist != null ? specialist.getImageURL() : null;
            if ((dirtyFlags & 0x140000L) != 0) {
                List<String> specialistClientIssues;
                if (specialist != null) {
                    specialistClientIssues = specialist.getClientIssues();
                } else {
                    specialistClientIssues = null;
                }
                // A null list counts as not empty, so its views stay visible; only an empty list
                // hides them.
                if (specialistClientIssues != null) {
                    clientIssuesEmpty = specialistClientIssues.isEmpty();
                } else {
                    clientIssuesEmpty = false;
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (clientIssuesEmpty) {
                        // 0x800 records empty client issues; only with that bit does
                        // key-initiative emptiness count toward hiding the section below.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                clientIssuesEmpty = false;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (specialist != null) {
                    specialistKeyInitiatives = specialist.getKeyInitiatives();
                } else {
                    specialistKeyInitiatives = null;
                }
                if (specialistKeyInitiatives != null) {
                    keyInitiativesEmpty = specialistKeyInitiatives.isEmpty();
                } else {
                    keyInitiativesEmpty = false;
                }
            } else {
                keyInitiativesEmpty = false;
                specialistKeyInitiatives = null;
            }
            specialistFullName = (dirtyFlags & 0x100L) != 0 && specialist != null ? specialist.getFullName() : null;
            if ((dirtyFlags & 0x4L) != 0) {
                // TextUtils.isEmpty is true for a null or zero-length bio, so either one hides the
                // bio views.
                bioEmpty = TextUtils.isEmpty(specialist != null ? specialist.getBio() : null);
            } else {
                bioEmpty = false;
            }
        } else {
            bioEmpty = false;
            keyInitiativesEmpty = false;
            clientIssuesEmpty = false;
            specialistImageURL = null;
            specialistFullName = null;
            specialistKeyInitiatives = null;
        }

        long visibilityDirtyFlags = dirtyFlags & 0x3L;
        int bioVisibility;
        int keyInitiativesVisibility;
        int clientIssuesVisibility;
        String displayName;
        if (visibilityDirtyFlags != 0) {
            // A null specialist forces the bio and both lists to count as empty, and sets the name
            // and image URL to empty strings, so all three view groups become GONE.
            if (specialistIsNull) {
                bioEmpty = true;
            }
            boolean hideKeyInitiatives;
            if (specialistIsNull) {
                hideKeyInitiatives = true;
            } else {
                hideKeyInitiatives = keyInitiativesEmpty;
            }
            displayName = specialistIsNull ? "" : specialistFullName;
            boolean hideClientIssues;
            if (specialistIsNull) {
                hideClientIssues = true;
            } else {
                hideClientIssues = clientIssuesEmpty;
            }
            if (specialistIsNull) {
                specialistImageURL = "";
            }
            if (visibilityDirtyFlags != 0) {
                // Each pair of bits records which branch was taken for one choice.
                dirtyFlags |= bioEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideKeyInitiatives ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideClientIssues ? 0x8000L : 0x4000L;
            }
            // For example, an empty bio gives bioVisibility GONE, which hides both the bio title
            // and the bio.
            bioVisibility = bioEmpty ? View.GONE : View.VISIBLE;
            keyInitiativesVisibility = hideKeyInitiatives ? View.GONE : View.VISIBLE;
            clientIssuesVisibility = hideClientIssues ? View.GONE : View.VISIBLE;
        } else {
            // Zeros are placeholders; they are applied only under 0x3, which is when real values
            // were computed above.
            bioVisibility = 0;
            keyInitiativesVisibility = 0;
            clientIssuesVisibility = 0;
            specialistImageURL = null;
            displayName = null;
        }

        if ((dirtyFlags & 0x800L) != 0) {
            if (specialist != null) {
                specialistKeyInitiatives = specialist.getKeyInitiatives();
            }
            if (specialistKeyInitiatives != null) {
                keyInitiativesEmpty = specialistKeyInitiatives.isEmpty();
            }
        }
        // After this, keyInitiativesEmpty is true only when client issues and key initiatives are
        // both empty. Example: issues ["a"] and initiatives [] keep the section shown, while
        // keyInitiativesVisibility, computed earlier from the raw value, still hides the key
        // initiatives views.
        if ((dirtyFlags & 0x100000L) == 0 || !clientIssuesEmpty) {
            keyInitiativesEmpty = false;
        }

        // the section is hidden for a missing specialist or when both client issues and key initiatives are empty
        long sectionDirtyFlags = dirtyFlags & 0x3L;
        if (sectionDirtyFlags != 0) {
            // A null specialist skips this assignment and relies on the true initial value of
            // sectionHidden.
            if (!specialistIsNull) {
                sectionHidden = keyInitiativesEmpty;
            }
            if (sectionDirtyFlags != 0) {
                dirtyFlags |= sectionHidden ? 0x20000L : 0x10000L;
            }
            if (sectionHidden) {
                sectionVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null specialist both the URL and the name are empty strings here, while the
            // list row passes a null URL in that case.
            ProfileBindingAdapters.loadProfileCircleImage(this.mboundView1, specialistImageURL,
                    ViewDataBinding.getColorFromResource(mboundView1, R.color.marineTwo),
                    ViewDataBinding.getColorFromResource(this.mboundView1, R.color.white), displayName);
            this.mboundView9.setVisibility(sectionVisibility);
            // issuesTitle and issuesNote share the client issues visibility, and initiativesList
            // and keyInitiativesTitle share the key initiatives one, so each heading hides
            // together with its content.
            this.issuesTitle.setVisibility(clientIssuesVisibility);
            // issuesList holds the bio (SpecialistDetailsFragment sets it), so it follows the bio
            // visibility like the bio title.
            this.issuesList.setVisibility(bioVisibility);
            this.initiativesList.setVisibility(keyInitiativesVisibility);
            this.issuesNote.setVisibility(clientIssuesVisibility);
            this.keyInitiativesTitle.setVisibility(keyInitiativesVisibility);
            this.bioText.setVisibility(clientIssuesVisibility);
            this.bioTitle.setVisibility(bioVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
