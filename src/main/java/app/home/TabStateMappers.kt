/*
 * Five function objects, one per agenda setting, share one map, one countdown and one
 * MediatorLiveData through Kotlin Ref holders. Each writes its own setting's flag into the shared
 * map. Once the countdown allows, it derives the agenda and who's-here module flags from those
 * settings and posts a copy of the map. The subclasses differ only in the setting key they pass to
 * the base class.
 */
package app.home

import androidx.lifecycle.MediatorLiveData
import app.util2.AgendaSetting
import app.util2.ModuleId
import kotlin.jvm.internal.Ref

/**
 * The mappers of [TabsFeaturesCoroutine]: each source writes its own setting into the shared map;
 * once the five sources have reported, the agenda and who's-here module states are derived and the
 * map is posted.
 */
abstract class TabStateMapper(
    private val mapRef: Ref.ObjectRef<HashMap<Long, Boolean>>,
    private val counter: Ref.IntRef,
    private val mediator: MediatorLiveData<HashMap<Long, Boolean>>,
    private val key: Long
) : (Any?) -> Unit {
    /**
     * The counter drops only the first time a key arrives, so a repeated report from the same
     * source does not count twice. For example, with the counter at 3, a new key brings it to 2
     * and the module flags are derived; a later repeat leaves it at 2 and derives again.
     */
    override fun invoke(value: Any?) {
        val map = mapRef.element
        if (!map.containsKey(key)) counter.element--
        map[key] = value == true
        if (counter.element > 2) return
        map[ModuleId.AGENDA.value] = map[AgendaSetting.AGENDA_FULL.value] == true || map[AgendaSetting.AGENDA_MYAGENDA.value] == true
        map[ModuleId.WHOS_HERE.value] = map[AgendaSetting.SPEAKER_LIST.value] == true ||
                map[AgendaSetting.EXHIBITOR_LIST.value] == true || map[AgendaSetting.ATTENDEE_LIST.value] == true
        // A copy is posted so observers hold a snapshot that later invocations do not change.
        mediator.value = HashMap(map)
    }
}

/**
 * Each subclass only fixes which setting key its source writes.
 */
class AgendaFullStateMapper(mapRef: Ref.ObjectRef<HashMap<Long, Boolean>>, counter: Ref.IntRef, mediator: MediatorLiveData<HashMap<Long, Boolean>>) :
    TabStateMapper(mapRef, counter, mediator, AgendaSetting.AGENDA_FULL.value)

class MyAgendaStateMapper(mapRef: Ref.ObjectRef<HashMap<Long, Boolean>>, counter: Ref.IntRef, mediator: MediatorLiveData<HashMap<Long, Boolean>>) :
    TabStateMapper(mapRef, counter, mediator, AgendaSetting.AGENDA_MYAGENDA.value)

class SpeakerListStateMapper(mapRef: Ref.ObjectRef<HashMap<Long, Boolean>>, counter: Ref.IntRef, mediator: MediatorLiveData<HashMap<Long, Boolean>>) :
    TabStateMapper(mapRef, counter, mediator, AgendaSetting.SPEAKER_LIST.value)

class ExhibitorListStateMapper(mapRef: Ref.ObjectRef<HashMap<Long, Boolean>>, counter: Ref.IntRef, mediator: MediatorLiveData<HashMap<Long, Boolean>>) :
    TabStateMapper(mapRef, counter, mediator, AgendaSetting.EXHIBITOR_LIST.value)

class AttendeeListStateMapper(mapRef: Ref.ObjectRef<HashMap<Long, Boolean>>, counter: Ref.IntRef, mediator: MediatorLiveData<HashMap<Long, Boolean>>) :
    TabStateMapper(mapRef, counter, mediator, AgendaSetting.ATTENDEE_LIST.value)
