/*
 * Holds the conference list screen state: a combined "my conferences" list built from two database
 * streams, the filter groups with their selected tags, the search text, and a load mode that picks
 * which fetch runs. The upcoming and past registered conferences each feed a callback that
 * refreshes its own list and calls updateMyList, which publishes a sectioned list.
 * getAllConferences reads loadState, fullyLoaded and searchText to choose the fetch. Each LiveData
 * write here is launched on the main dispatcher.
 */
package app.conference.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.home.BaseViewModel;

import agenda.FilterParentChildObject;

import app.util2.ConferenceCategory;

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConferenceListViewModel extends BaseViewModel {
  public List<FilterParentChildObject> filterItems;
  /**
   * Load mode read by getAllConferences: -1 means no filter or search is applied, 0 selects the
   * filter fetches, and any other value selects the search fetches. setSearchText sets it to 1.
   */
  public int loadState;
  public final ConferenceListRepository repository;
  /**
   * Read only in the search mode: false runs the plain LIKE search and true runs the
   * search-with-filters fetch. clearAllFilters resets it.
   */
  public boolean fullyLoaded;
  public ArrayList allConferences;
  /**
   * The same object as conferenceList, kept under a second, untyped name.
   */
  public final MediatorLiveData conferences;
  public int pendingLoads;
  public final ArrayList pastConferences;
  public final MediatorLiveData<List<ConferenceApiResponse.Conference>> conferenceList;
  public String searchText;
  public final MutableLiveData<Set<String>> selectedFilters;
  public final MutableLiveData<List<ConferenceApiResponse.Conference>> allConferencesLiveData;
  public final ArrayList upcomingConferences;

  public ConferenceListViewModel(ConferenceListRepository conferenceListRepository) {
    super(conferenceListRepository);
    Intrinsics.checkNotNullParameter(conferenceListRepository, "conferenceListRepository");
    this.repository = conferenceListRepository;
    this.allConferences = new ArrayList<>();
    this.selectedFilters = new MutableLiveData<>();
    this.loadState = -1;
    this.searchText = "";
    this.filterItems = new ArrayList<>();
    MediatorLiveData<List<ConferenceApiResponse.Conference>> mediatorLiveData = new MediatorLiveData<>();
    this.conferenceList = mediatorLiveData;
    this.upcomingConferences = new ArrayList<>();
    this.pastConferences = new ArrayList<>();
    this.conferences = mediatorLiveData;

    // Each source's callback replaces one half of the list and rebuilds the whole, so a change in
    // either stream refreshes both sections.
    LiveData liveData = conferenceListRepository.database.conferenceDao().getUpcomingRegisteredConferences();

    Function1 function1 = new DelegatingCallback(this, 0);
    mediatorLiveData.addSource(liveData, new FunctionObserver(function1));

    LiveData liveData2 = conferenceListRepository.database.conferenceDao().getPastRegisteredConferences();
    ConferenceListUpdater function2 = new ConferenceListUpdater(this);
    mediatorLiveData.addSource(liveData2, new FunctionObserver(function2));

    this.allConferencesLiveData = new MutableLiveData<>();
  }

  public static final class ParentChildFilter {
    public List<List<Long>> childFilterList;
    public Set<String> parentFilterList;

    /**
     * The arguments are ignored; both collections always start empty and mutable.
     */
    public ParentChildFilter(List list, Set set, int i, DefaultConstructorMarker defaultConstructorMarker) {
      ArrayList<List<Long>> childFilters = new ArrayList<>();
      LinkedHashSet<String> parentFilters = new LinkedHashSet<>();
      this.childFilterList = childFilters;
      this.parentFilterList = parentFilters;
    }

    @Override
    public final String toString() {
      return new StringBuilder("ParentChildFilter(childFilterList=").append(this.childFilterList).append(", parentFilterList=").append(this.parentFilterList).append(')').toString();
    }

    public ParentChildFilter() {
      this(null, null, 3, null);
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ConferenceListViewModel.ParentChildFilter)) {
        return false;
      }
      ConferenceListViewModel.ParentChildFilter filter = (ConferenceListViewModel.ParentChildFilter) other;
      if (!Intrinsics.areEqual(this.childFilterList, filter.childFilterList)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.parentFilterList, filter.parentFilterList)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Child list hash times 31 plus parent set hash, covering the same two fields that equals
      // compares.
      int hashCode = this.childFilterList.hashCode() * 31;
      return this.parentFilterList.hashCode() + hashCode;
    }
  }
  /**
   * Returns the ids of conferences matching every non-empty tag group, or an empty list when no
   * group has a selected tag. The parent set is non-empty exactly when some group has tags.
   */
  public final List<Long> loadFilteredConferences() {
    ParentChildFilter options = buildFilterOptions();
    if (!options.parentFilterList.isEmpty()) {
      return repository.getConferenceIdsByTags(options.childFilterList);
    }
    return new ArrayList<>();
  }

  /** A section header row: id -1 and the section's category. */
  private static ConferenceApiResponse.Conference headerRow(int category) {
    ConferenceApiResponse.Conference header = new ConferenceApiResponse.Conference();
    header.setId(-1L);
    header.setConferenceListType(category);
    return header;
  }

  public final void updateMyList() {
    // Example: two upcoming and no past give [upcoming header, u1, u2]; no upcoming and three past
    // give [past header, p1, p2, p3]; both empty give an empty list.
    ArrayList localList = new ArrayList();
    ArrayList arrayList = this.upcomingConferences;
    boolean isEmpty = true;
    if (!(arrayList == null || arrayList.isEmpty())) {
      isEmpty = false;
    }

    if (!isEmpty) {
      localList.add(headerRow(ConferenceCategory.UPCOMING_CONFERENCES.getValue()));
      localList.addAll(this.upcomingConferences);
    }

    // The past header is always added; with no past conferences it is dropped again.
    localList.add(headerRow(ConferenceCategory.PAST_CONFERENCES.getValue()));
    ArrayList arrayList2 = this.pastConferences;
    boolean noPastConferences = arrayList2 == null || arrayList2.isEmpty();
    if (!noPastConferences) {
      localList.addAll(this.pastConferences);
    } else {
      // The past header stays out when there are no past conferences.
      localList.remove(localList.size() - 1);
    }

    // The list is built here but published only from a main-dispatcher coroutine, since
    // MediatorLiveData.setValue must run on the main thread.
    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateMyListCoroutine(this, localList, null));
  }

  public final void clearAllFilters() {
    // Resetting loadState to -1 first also ends the recursion with setSearchText: that call sees a
    // blank text but state -1, so it does not call back here.
    this.loadState = -1;
    this.fullyLoaded = false;

    for (FilterParentChildObject filterParentChildObject : this.filterItems) {
      // Cleared in place, so any ParentChildFilter built earlier by buildFilterOptions, which
      // holds these same list objects, sees them empty too.
      List<Long> list = filterParentChildObject.selectedTags;
      if (list != null) {
        list.clear();
      }

      filterParentChildObject.isExpanded = false;
    }

    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearAllFiltersCoroutine(this, null));

    // With state -1 and a blank text, setSearchText leaves loadState as it is.
    setSearchText("");

    // With loadState -1, this either starts the full fetch when nothing is cached or republishes
    // the cached allConferences.
    getAllConferences();
  }

  /**
   * childFilterList gets one entry per group with non-null tags, in group order.
   */
  public final ParentChildFilter buildFilterOptions() {
    ParentChildFilter filterOptions = new ParentChildFilter();
    int n = 0;
    for (Object object : this.filterItems) {
      int n2 = n + 1;
      if (n < 0) {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
        throw null;
      }

      FilterParentChildObject filter = (FilterParentChildObject)object;
      Collection collection = filter.selectedTags;
      // Example: groups with tags [3, 5], [] and null give childFilterList [[3, 5], []] and one
      // parent category, the first group's. getConferenceIdsByTags later skips the empty group.
      if (collection != null) {
        ((List) filterOptions.childFilterList).add(collection);
        if (!collection.isEmpty()) {
          // A category is recorded only for groups with at least one tag, so an empty
          // parentFilterList means nothing is selected.
          filterOptions.parentFilterList.add(filter.parentCategory);
        }
      }

      n = n2;
    }
    return filterOptions;
  }

  // Starts the load that matches the current filter state and search text.
  public final void getAllConferences() {
    // State -1 fetches all or reuses the cache. State 0 fetches by filters, adding the search when
    // the text is not blank. Any other value searches, by LIKE alone until fullyLoaded and with
    // filters after that.
    int state = this.loadState;
    if (state == -1) {
      if (this.allConferences.isEmpty()) {
        // Fetches run on the IO dispatcher; republishing the cache needs only the main thread.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new ConferenceListAllFetch(this).load(continuation));
      } else {
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetAllConferencesCoroutine(this, null));
      }
    } else if (state == 0) {
      if (kotlin.text.StringsKt.isBlank(this.searchText)) {
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new ConferenceListFiltersOnlyFetch(this).load(continuation));
      } else {
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new ConferenceListSearchFiltersFetch(this).load(continuation));
      }
    } else {
      boolean loaded = this.fullyLoaded;
      if (!loaded) {
        // Wraps the text for a substring LIKE match, so "ai" becomes "%ai%".
        String likePattern = "%" + this.searchText + '%';
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new ConferenceListSearchOnlyFetch(this, likePattern).load(continuation));
      } else {
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new ConferenceListSearchFiltersFetch(this).load(continuation));
      }
    }
  }

  public final void setSearchText(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.searchText = value;
    // A non-blank search only switches state -1 to 1; any other state is left as it is.
    if (!kotlin.text.StringsKt.isBlank(value)) {
      int n = this.loadState;
      if (n == -1) {
        this.loadState = 1;
      }
    }

    // Blanking the search while in state 1 resets everything through clearAllFilters; in state 0 a
    // blank search keeps the filters.
    if (kotlin.text.StringsKt.isBlank(this.searchText) && this.loadState == 1) {
      clearAllFilters();
    }
  }
}
