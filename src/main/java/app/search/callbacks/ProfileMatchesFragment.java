/*
 * Fragment that reads the conference id, code and list type from its arguments, passes the id to
 * an exhibitor view model and, once its view exists, observes that view model's matches through a
 * callback tied to the view lifecycle. The view model is built lazily through small function
 * objects: one returns the fragment as the store owner, and another resolves ExhibitorViewModel
 * from that owner's store using the fragment's Koin scope. When arguments are present, the view
 * model is first built in onCreate, because that is where getViewModel is first called.
 */
package app.search.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.agenda.ObserverCallback;
import app.base.SelritoBaseFragment;
import app.binding.ListContentBindingBase;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel;
import com.selrito.conferencenavigator.modules.profile.ProfileMatchesListActivity;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Shows profile matches for one conference; only the bravano list type is supported, and any
 * other type fails when the view is created.
 */
public final class ProfileMatchesFragment extends SelritoBaseFragment {

    public static final Companion companion = new Companion();
    public ListContentBindingBase binding;
    /**
     * -1 means no list type; it stays -1 when there are no arguments or no LIST_TYPE entry.
     */
    public int listType = -1;
    /**
     * Yields the ExhibitorViewModel; nothing is resolved until getViewModel first reads it.
     */
    public final Lazy viewModel;

    public ProfileMatchesFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The scope is read once, at construction, and is captured by the producer below.
        org.koin.core.scope.Scope qualifier = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(fragmentProvider, qualifier);
        // NONE mode skips locking, so the value must be first read on the thread that uses the
        // fragment.
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ownerProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults and the view model receives no
        // conference id.
        if (args != null) {
            this.conferenceId = args.getLong("CONFERENCE_ID");
            String string = args.getString("CONFERENCE_CODE");
            // A missing code becomes the empty string, so conferenceCode is not null after this
            // point.
            this.conferenceCode = string == null ? "" : string;
            this.listType = args.getInt("LIST_TYPE", -1);
            ExhibitorViewModel viewModel = getViewModel();
            long conferenceId = this.conferenceId;
            viewModel.setConferenceId(conferenceId);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ListContentBindingBase binding = (ListContentBindingBase) DataBindingUtil.inflate(inflater,
                com.xomodigital.selrito.R.layout.fragment_profile_matches_list, container, false);
        this.binding = binding;
        View root = binding.getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (this.listType == ProfileMatchesListActivity.Companion.ListType.BRAVANO.getType()) {
            LiveData matchesLiveData = getViewModel().getMatchesLiveData();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // The callback is wrapped in an ObserverAdapter below so that LiveData can accept it
            // as an Observer.
            ObserverCallback observerCallback = new ObserverCallback(this, 1);
            // Observing with the view lifecycle owner stops delivery when the view is destroyed,
            // so a recreated view registers its own observer.
            matchesLiveData.observe(viewLifecycleOwner, new ObserverAdapter(observerCallback));
        } else {
            // Any list type other than bravano, including the -1 default, ends here.
            throw new IllegalArgumentException("Invalid ProfileMatchesListType");
        }
    }

    /**
     * Does nothing here; the list content arrives through the matches observer set up in
     * onViewCreated.
     */
    @Override
    public final void initContent() {
    }

    @Override
    public final String getScreenName() {
        return "";
    }

    public final ExhibitorViewModel getViewModel() {
        // The first call triggers the lazy resolution, and later calls return the same instance.
        return (ExhibitorViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }

    /**
     * Supplies the fragment itself as the ViewModelStoreOwner, so the view model is kept in this
     * fragment's store rather than the activity's.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Returns the ViewModelStore of whatever owner its producer yields.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreProvider(Function0 function0) {
            super(0);
            this.ownerProducer = function0;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            return viewModelStore;
        }
    }

    /**
     * Resolves ExhibitorViewModel from the owner's store with empty creation extras and the
     * captured scope, leaving the other optional arguments null.
     */
    public static final class ViewModelOwnerProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;
        public final org.koin.core.scope.Scope qualifier;

        public ViewModelOwnerProvider(Function0 function0, org.koin.core.scope.Scope qualifierParams) {
            super(0);
            this.ownerProducer = function0;
            this.qualifier = qualifierParams;
        }

        @Override
        public final Object invoke() {
            // The owner is produced on each invoke, but the lazy wrapper calls invoke only once.
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerProducer.invoke();
            org.koin.core.scope.Scope qualifierParams = this.qualifier;
            return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExhibitorViewModel.class),
                    viewModelStoreOwner.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, qualifierParams, null);
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer; equality and hash come from the wrapped
     * function, so two adapters around the same function count as the same observer.
     */
    public static final class ObserverAdapter implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverAdapter(Function1 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object other) {
            // The other object must be both an Observer and a FunctionAdapter, so a plain Observer
            // never equals an adapter.
            return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }
}
