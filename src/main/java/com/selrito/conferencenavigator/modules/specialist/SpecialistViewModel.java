/*
 * Holds the state behind a specialist list screen: the repositories, a search query, the selected
 * filter tags and a load phase that picks which loader coroutine to start. loadSpecialists reads
 * loadPhase, searchQuery and dataLoaded and launches one of several loader functions on the IO
 * dispatcher. updateSearchQuery and resetAndReload move the phase and clear the filters.
 * buildSectionedList turns specialists into alphabetical header and row items plus a
 * header-to-index map, and firstSpecialistId and indexOfSpecialist scan the list currently held in
 * stateLiveData. buildParentChildFilter snapshots the filter selection for
 * fetchFilteredSpecialists and FilterOptionsCoroutine.
 */
package com.selrito.conferencenavigator.modules.specialist;

import app.common.AppUtils;

import androidx.lifecycle.MutableLiveData;

import app.agenda.callbacks.AgendaRepository;
import app.agenda.callbacks.FilterRepository;
import app.home.BaseViewModel;
import app.specialist.callbacks.ClearAllFiltersSuspend;
import app.specialist.callbacks.SpecialistRepository;

import agenda.FilterParentChildObject;

import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;


import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;



import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialistViewModel extends BaseViewModel {
    public SpecialistRepository specialistRepository;
    public AgendaRepository agendaRepository;
    public FilterRepository filterRepository;

    public int pageSize;
    public int pageIndex;

    public int selectedIndex = -1;
    public long lastSpecialistId = -1;

    public String searchQuery = "";

    public SpecialistListState listState;
    public final MutableLiveData<SpecialistListState> stateLiveData = new MutableLiveData<>();
    /** The whole conference's sectioned list, built once by loadSpecialists. */
    public SpecialistListState cachedSectionedList;

    /**
     * Filter groups whose selectedTags lists buildParentChildFilter reads and resetAndReload
     * clears in place.
     */
    public List<FilterParentChildObject> filterItems = new ArrayList<>();
    public List<Long> selectedFilterIds = new ArrayList<>();

    /**
     * Read by hasActiveFilter and by loadSpecialists, where it chooses between the two non-search
     * loaders. Only resetAndReload resets it here.
     */
    public boolean dataLoaded;
    /**
     * Chooses the loadSpecialists branch: -1 starts the full load, 0 searches or fetches, and any
     * other value goes to the filter path. A non-blank query moves it from -1 to 1, and
     * resetAndReload sets it back to -1.
     */
    public int loadPhase = -1;

    /**
     * Written by FilterOptionsCoroutine with the set of parent categories that have at least one
     * selected tag.
     */
    public final MutableLiveData<Set<String>> filterOptionsLiveData = new MutableLiveData<>();



    public SpecialistViewModel(
            SpecialistRepository specialistRepository,
            FilterRepository filterRepository,
            AgendaRepository agendaRepository
    ) {
        super(specialistRepository);
        this.specialistRepository = specialistRepository;
        this.filterRepository = filterRepository;
        this.agendaRepository = agendaRepository;
    }

    // Dynamic Fields
    public long conferenceId;
    public int anchorIndex = -1;
    public int scrollPosition = -1;

    public static final class ListItem {
        public SpecialistListAdapter.ViewType viewType;
        public String header;
        public SpecialistApiResponse.Specialist specialist;
        public boolean selected;

        public ListItem() {
            // Mask 15 sets bits 1, 2 and 4, so this builds a SPECIALIST row with header "" and no
            // specialist.
            this(null, null, null, 15);
        }

        /**
         * Bit mask i replaces arguments with defaults. Bit 1 sets viewType to SPECIALIST, bit 2
         * sets header to "", and bit 4 sets specialist to null. The callers here pass 8, which
         * sets none of these bits, so every argument is kept.
         */
        public ListItem(SpecialistListAdapter.ViewType viewType, String header,
                        SpecialistApiResponse.Specialist specialist, int i) {
            if ((i & 1) != 0) {
                viewType = SpecialistListAdapter.ViewType.SPECIALIST;
            }
            if ((i & 2) != 0) {
                header = "";
            }
            this.viewType = viewType;
            this.header = header;
            this.specialist = (i & 4) != 0 ? null : specialist;
            this.selected = false;
        }
    }

    /**
     * items is the flat adapter list, headers holds the section letters in the order they were
     * added, and headerIndexMap gives each header's position in items so a letter index can jump
     * to it.
     */
    public static final class SpecialistListState {
        public ArrayList<ListItem> items = new ArrayList<>();
        public ArrayList<String> headers = new ArrayList<>();
        public HashMap<String, Integer> headerIndexMap = new HashMap<>();
    }

    /**
     * Loads the specialists matching the selected child filters, or an empty list
     * when no parent filter is selected.
     */
    public static final Object fetchFilteredSpecialists(SpecialistViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        ParentChildFilter parentChildFilter = viewModel.buildParentChildFilter();
        // Every selected tag list, including empty ones, is passed to the repository. The result
        // is whatever that suspend call returns, which can be the coroutine suspension marker, or
        // a plain empty list when no category has a selected tag.
        return !parentChildFilter.parentFilterList.isEmpty()
                ? viewModel.filterRepository.getSpecialistIdsByTags(parentChildFilter.childFilterList,
                        viewModel.conferenceId, continuation)
                : new ArrayList<>();
    }

    public static void reloadAll(SpecialistViewModel specialistViewModel) {
        // forceRefresh false makes the refresh flag passed to the loaders false, whatever
        // keepFilters is.
        specialistViewModel.loadSpecialists(null, false, true);
    }

    public final boolean hasActiveFilter() {
        // True for a non-blank query, or once dataLoaded is set even with a blank query.
        return !kotlin.text.StringsKt.isBlank(searchQuery) || dataLoaded;
    }

    /**
     * Helper Methods
     */
    public final void updateSearchQuery(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        searchQuery = value;
        // Only moves from -1 to 1. A query typed while the phase is 0 leaves the phase unchanged.
        if (!kotlin.text.StringsKt.isBlank(value) && loadPhase == -1) {
            loadPhase = 1;
        }
        // Clearing the query in phase 1 resets everything. resetAndReload sets loadPhase to -1
        // before it calls back here with "", so this branch does not fire a second time.
        if (kotlin.text.StringsKt.isBlank(searchQuery) && loadPhase == 1) {
            resetAndReload();
        }
    }

    public final long firstSpecialistId() {
        // Scans the list published in stateLiveData, not the listState field.
        SpecialistListState value = stateLiveData.getValue();
        if (value == null || value.items == null) {
            return -1;
        }
        ListItem listItem = null;
        // Header items carry no specialist, so this skips them and stops at the first real row.
        for (ListItem item : value.items) {
            if (item.specialist != null) {
                listItem = item;
                break;
            }
        }
        if (listItem != null) {
            SpecialistApiResponse.Specialist specialist = listItem.specialist;

            if (specialist != null) {
                return specialist.getId();
            }
        }
        return -1;
    }

    /**
     * Gives the position in the published item list, headers included, of the row whose specialist
     * id equals j. It also returns 0 when there is no state or no match, which is the same value
     * as a match at position 0.
     */
    public final int indexOfSpecialist(long j) {
        SpecialistListState value = stateLiveData.getValue();
        if (value == null || value.items == null) {
            return 0;
        }
        Iterator it = value.items.iterator();
        for (int i = 0; it.hasNext(); i++) {
            Object next = it.next();
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SpecialistApiResponse.Specialist specialist = ((ListItem) next).specialist;
            if (specialist != null) {
                if (specialist.getId() == j) {
                    return i;
                }
            }
        }
        return 0;
    }


    public final void resetAndReload() {
        // The phase must be -1 before updateSearchQuery("") below so that call does not re-enter
        // this method, and so loadSpecialists takes the full-load branch.
        loadPhase = -1;
        dataLoaded = false;
        for (FilterParentChildObject item : filterItems) {
            List<Long> list = item.selectedTags;
            if (list != null) {
                // Clears the tag lists in place, so any ParentChildFilter built earlier, which
                // holds these same list objects, sees them empty too.
                list.clear();
            }
            item.isExpanded = false;
        }
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Launched on the main dispatcher in a new scope and not awaited, so it may run after the
        // reload below has started.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearAllFiltersSuspend(this, null));
        updateSearchQuery("");
        loadSpecialists(null, false, true);
    }

    public final void loadSpecialists(List<Long> list, final boolean forceRefresh, final boolean keepFilters) {
        // True only for a forced refresh that drops filters. The flag is passed to both fetch
        // loaders.
        boolean z = forceRefresh && !keepFilters;
        int i = loadPhase;
        // Full load: a main-thread coroutine that only starts
        // LoadSpecialistsCoroutineKt.loadSpecialists on the IO dispatcher and returns without
        // waiting for it.
        if (i == -1) {
            kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.modules.specialist.SpecialistViewModel$getDataForSpecialist$1", f = "SpecialistViewModel.kt", l = {}, m = "invokeSuspend")
            final class GetDataForSpecialistCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
                @Override
                public final Object invokeSuspend(Object o) {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(o);
                    SpecialistViewModel viewModel = SpecialistViewModel.this;
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> LoadSpecialistsCoroutineKt.loadSpecialists(viewModel, continuation));
                    return kotlin.Unit.INSTANCE;
                }

                public GetDataForSpecialistCoroutine(kotlin.coroutines.Continuation<? super GetDataForSpecialistCoroutine> continuation) {
                    super(2, (kotlin.coroutines.Continuation) continuation);
                }

                @Override
                public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object o, kotlin.coroutines.Continuation<?> continuation) {
                    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GetDataForSpecialistCoroutine((kotlin.coroutines.Continuation) continuation);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    GetDataForSpecialistCoroutine coroutine =
                            (GetDataForSpecialistCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            }
            kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetDataForSpecialistCoroutine(null));
        } else if (i == 0) {
            if (kotlin.text.StringsKt.isBlank(searchQuery)) {
                Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine = (scope, continuation) -> SearchSpecialistsCoroutineKt.searchSpecialists(this, continuation);
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
            } else {
                // FetchSpecialistsCoroutine never gets a null list. A null list is replaced by
                // an empty list first. FetchSpecialistsForFilterCoroutine can still get null.
                if (list == null) {
                    list = (List) kotlin.collections.EmptyList.INSTANCE;
                }
                final List<Long> ids = list;
                Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine = (scope, continuation) -> FetchSpecialistsCoroutineKt.fetchSpecialists(this, z, ids, continuation);
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
            }
        } else {
            // Any other phase: before data is loaded the filter loader runs with the list as
            // given, and afterwards the id-list fetch runs.
            if (!dataLoaded) {
                final List<Long> ids = list;
                Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine = (scope, continuation) -> FetchSpecialistsForFilterCoroutineKt.fetchSpecialistsForFilter(this, z, ids, continuation);
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
            } else {
                if (list == null) {
                    list = (List) kotlin.collections.EmptyList.INSTANCE;
                }
                final List<Long> ids = list;
                Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> coroutine = (scope, continuation) -> FetchSpecialistsCoroutineKt.fetchSpecialists(this, z, ids, continuation);
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
            }
        }

    }

    /**
     * Groups specialists by the first letter of the trimmed last name, then of the trimmed first
     * name, and falls back to "0" when both names are blank. Sections appear in the order their
     * first specialist appears, because nothing is sorted here. Anything whose key is blank or is
     * rejected by AppUtils.isAsciiLetter goes into a trailing "#" section. For example, "berg",
     * "Adams" and "1x" give: header B, berg, header A, Adams, header #, 1x.
     */
    public static final SpecialistListState buildSectionedList(
            SpecialistViewModel viewModel,
            final List specialists
    ) {
        String substring;
        SpecialistListState state = new SpecialistListState();
        ArrayList arrayList = new ArrayList<>();
        for (SpecialistApiResponse.Specialist specialist : (List<SpecialistApiResponse.Specialist>) specialists) {
            if (kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim((CharSequence) specialist.getLastname()).toString())) {
                if (kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim((CharSequence) specialist.getFirstname()).toString())) {
                    substring = "0";
                } else {
                    substring = kotlin.text.StringsKt.trim((CharSequence) specialist.getFirstname()).toString().substring(0, 1);

                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                }
            } else {
                substring = kotlin.text.StringsKt.trim((CharSequence) specialist.getLastname()).toString().substring(0, 1);

                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            }

            // A "0" key from two blank names also ends up here if isAsciiLetter rejects it.
            if (kotlin.text.StringsKt.isBlank(substring) || !AppUtils.isAsciiLetter(substring.toCharArray()[0])) {
                arrayList.add(new ListItem(SpecialistListAdapter.ViewType.SPECIALIST, "", specialist, 8));
                substring = "#";
            }

            if (!Intrinsics.areEqual(substring, "#")) {
                String upperCase = substring.toUpperCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // A header is added only the first time its letter is seen. The map stores the
                // header's index, which is the list size minus one right after the add.
                if (state.headerIndexMap.get(upperCase) == null) {
                    state.items.add(new ListItem(SpecialistListAdapter.ViewType.HEADER, upperCase, null, 8));
                    state.headerIndexMap.put(upperCase, state.items.size() - 1);
                    state.headers.add(upperCase);
                }
                state.items.add(new ListItem(SpecialistListAdapter.ViewType.SPECIALIST, "", specialist, 8));
            }
        }

        // The "#" rows are held back and appended after every letter section, so "#" is always the
        // last header when it exists.
        if (!arrayList.isEmpty()) {
            state.items.add(new ListItem(SpecialistListAdapter.ViewType.HEADER, "#", null, 8));
            state.headerIndexMap.put("#", state.items.size() - 1);
            state.headers.add("#");
            state.items.addAll(arrayList);
        }
        return state;
    }

    /**
     * Filter Items
     */

    public final ParentChildFilter buildParentChildFilter() {
        // Mask 3 has no effect, because this constructor always starts with an empty list and an
        // empty set.
        ParentChildFilter parentChildFilter = new ParentChildFilter(null, null, 3, null);

        Iterator<FilterParentChildObject> it = filterItems.iterator();
        int i = 0;
        // The counter i is used only for the overflow check, and no element depends on its
        // position.
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;

            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FilterParentChildObject item = (FilterParentChildObject) next;
            List<Long> selectedTags = item.selectedTags;
            if (selectedTags != null) {
                // The item's own list is added, not a copy, so empty and non-empty selections both
                // appear. For example, A with [3,5], B with [] and C with null give
                // childFilterList [[3,5],[]] and parentFilterList {A}.
                parentChildFilter.childFilterList.add(selectedTags);
                if (!selectedTags.isEmpty()) {
                    // A LinkedHashSet keeps the first-selection order and keeps only one copy of a
                    // repeated category name.
                    parentChildFilter.parentFilterList.add(item.parentCategory);
                }
            }
            i = i2;
        }

        return parentChildFilter;
    }

    public static final class ParentChildFilter {
        public List<List<Long>> childFilterList;
        public Set<String> parentFilterList;

        @Override
        public final String toString() {
            return "ParentChildFilter(childFilterList=" + this.childFilterList + ", parentFilterList=" + this.parentFilterList + ')';
        }

        public ParentChildFilter() {
            this(null, null, 3, null);
        }

        /**
         * All arguments are ignored, so both fields always start as a new empty ArrayList and a
         * new empty LinkedHashSet.
         */
        public ParentChildFilter(List list, Set set, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this.childFilterList = new ArrayList<>();
            this.parentFilterList = new LinkedHashSet<>();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ParentChildFilter)) {
                return false;
            }
            ParentChildFilter filter = (ParentChildFilter) other;
            // Equality compares the two collections by content, so two separately built filters
            // from the same selection are equal.
            if (!Intrinsics.areEqual(this.childFilterList, filter.childFilterList)) {
                return false;
            }
            return Intrinsics.areEqual(this.parentFilterList, filter.parentFilterList);
        }

        @Override
        public final int hashCode() {
            // Both fields are mutable collections, so the hash changes when they change. An
            // instance should not be mutated while it is stored in a hash-based collection.
            return this.parentFilterList.hashCode() + (this.childFilterList.hashCode() * 31);
        }
    }


    /** The visible sessions of the conference that list the speaker. */
    public final androidx.lifecycle.LiveData<List<com.selrito.conferencenavigator.datamodels.AppointmentEntity>> getSessionListForSpecialistById(long specialistId, long conferenceId) {
        // The specialist id is wrapped in % on both sides to form the pattern argument for the
        // appointment DAO query, which is scoped to the given conference and returns its result as
        // LiveData.
        return specialistRepository.database.appointmentDao().getAppointmentsBySpecialist("%" + specialistId + "%", conferenceId);
    }
}
