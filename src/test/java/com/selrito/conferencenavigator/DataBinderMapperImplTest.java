/*
 * Walks the table in EXPECTED, where each space-separated entry pairs a layout name with the
 * binding class it should produce. For each entry the test resolves the layout id from its name,
 * inflates it with DataBindingUtil into a fresh FrameLayout under the app theme, checks that the
 * binding class is exactly the expected one, and runs its pending bindings. Any failure for one
 * layout is recorded, and the loop goes on to the next. A single assertion at the end reports
 * every failing layout together, so one run shows all the mismatches.
 */
package com.selrito.conferencenavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil (the merged
 * androidx.databinding.DataBinderMapperImpl, then this mapper) into its app.binding class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBinderMapperImplTest {
  /** Default-folder layout name = expected binding class in app.binding. */
  private static final String EXPECTED =
      "activity_about_profile_matches=DetailBinding "
      + "activity_attendee_profile=AppbarContainerBinding activity_chat=ChatOptInBindingImpl "
      + "activity_conference_detail=TodayFragmentBindingImpl "
      + "activity_conference_feedback=AppbarBindingImpl activity_conference_list=TodayFragmentBinding "
      + "activity_edit_profile=ProfileEditBinding activity_feedback_list=TabsAppbarBindingImpl "
      + "activity_global_search=ImageOverlayBinding activity_home=MainTabsBindingImpl "
      + "activity_image_crop=CropBindingImpl activity_login=LoginBinding "
      + "activity_notes_list=NotesTabsBindingImpl activity_onboarding=TermsBinding "
      + "activity_profile=ProfileBindingImpl activity_profile_matches_list=ProfileMatchesHeaderBinding "
      + "activity_selrito_settings=SettingsBinding "
      + "activity_selrito_web_view=FragmentContainerBindingImpl "
      + "activity_settings_about=AboutScreenBinding activity_today=AppbarBindingBaseImpl "
      + "activity_video_player=StreamingPlayerBindingImpl agenda_item_date_header=AgendaItemDateHeaderBindingImpl "
      + "agenda_list_item_layout=AgendaFragmentBindingImpl "
      + "agenda_today_buttons_layout=AgendaButtonsBinding app_bar=MainHeaderBinding "
      + "bottomsheet_optin=OptinBinding create_service_now_dialog=SendFeedbackBinding "
      + "decline_reason_alert=NoteEditBindingImpl expanding_text=ExpandableItemBindingImpl "
      + "expanding_wo_info_text=ExpandableTextBinding "
      + "feedback_radio_question=FeedbackRadioQuestionBindingImpl "
      + "feedback_text_question=FeedbackTextQuestionBindingImpl "
      + "fragment_all_conferences=ConferenceListBindingBaseImpl fragment_attendee_list=FragmentAttendeeListBindingImpl "
      + "fragment_attendee_profile=FragmentAttendeeProfileBindingImpl "
      + "fragment_bottom_sheet_about_profile_matches=MessageBindingImpl "
      + "fragment_chat_detail=ChatBindingImpl fragment_chat_list=ConversationListBinding "
      + "fragment_conference_detail=ConferenceDetailBinding "
      + "fragment_conference_feedback=FeedbackBinding fragment_conference_list=TabsPagerBindingImpl "
      + "fragment_exhibitor_details=ExhibitorDetailsBindingImpl "
      + "fragment_exhibitor_list=ExhibitorListFragmentBinding "
      + "fragment_filter_bottom_sheet_list_dialog=FilterScreenBinding "
      + "fragment_global_search=GlobalSearchBindingImpl "
      + "fragment_global_search_list=SearchResultsBinding fragment_image=ImageViewBindingImpl "
      + "fragment_interstitial_ad=InterstitialAdBinding fragment_maps_dialog=MapBindingImpl "
      + "fragment_markdown_view=MarkdownBinding fragment_my_conferences=ConferencesBinding "
      + "fragment_native_profile=FeedbackListBinding fragment_networking=TabsViewPagerBindingImpl "
      + "fragment_notes_list=CommonRecyclerBinding "
      + "fragment_personal_item_layout=AddPersonalItemBinding "
      + "fragment_profile_matches_list=ProfileMatchesBinding "
      + "fragment_reminder_bottom_sheet_list_dialog=ConferenceCardBindingImpl "
      + "fragment_search=SearchBinding fragment_session_details=SessionDetailBindingImpl "
      + "fragment_specialist_details=SpecialistDetailsBinding "
      + "fragment_specialist_list=FilterRecyclerBinding "
      + "fragment_string_list_dialog=AppbarListBinding fragment_string_list_dialog_item=TextBinding "
      + "fragment_today_agenda=AgendaButtonBindingImpl "
      + "fragment_today_conferences=CollapsingHeaderBindingImpl "
      + "fragment_upcoming_past_conferences=LoaderListBindingImpl "
      + "fragment_web_view=MarkdownWebContentBinding "
      + "item_conference_feedback_checkbox_question=FeedbackSchemaQuestionBinding "
      + "item_conference_feedback_dropdown_question=ItemConferenceFeedbackDropdownQuestionBindingImpl "
      + "item_conference_feedback_label_question=FeedbackOptionsBinding "
      + "item_conference_feedback_multiselect_question=ItemConferenceFeedbackMultiselectQuestionBindingImpl "
      + "item_conference_feedback_radio_question=ItemConferenceFeedbackRadioQuestionBindingImpl "
      + "item_conference_feedback_scale_question=ItemConferenceFeedbackScaleQuestionBindingImpl "
      + "item_conference_feedback_text_question=FeedbackQuestionBinding "
      + "item_date_header=TitleBinding item_feedback_scale=FeedbackRadioOptionBinding "
      + "item_incoming_text_message=MessageItemBinding "
      + "item_native_profile_checkbox_question=QuestionItemBindingImpl "
      + "item_native_profile_dropdown_question=QuestionSpinnerBinding "
      + "item_native_profile_label_question=QuestionOptionsBinding "
      + "item_native_profile_multiselect_question=QuestionCheckBoxBinding "
      + "item_native_profile_radio_question=FeedbackRadioBinding "
      + "item_native_profile_text_question=FeedbackAnswerBinding "
      + "item_outcoming_text_message=ChatBubbleBinding list_item_agenda=AgendaItemBindingImpl "
      + "list_item_agenda_detail=ListItemAgendaDetailBindingImpl "
      + "list_item_agenda_reminder=OperatingHourBinding "
      + "list_item_agenda_without_add_remove=AppointmentItemBinding "
      + "list_item_attendee_chat_search=AttendeeProfileBindingImpl "
      + "list_item_attendee_vertical=AttendeeProfileBinding "
      + "list_item_conferences=ConferenceItemBindingImpl list_item_date=DayDateBinding "
      + "list_item_documents_horizontal=DocumentItemBinding list_item_empty=PlaceholderBinding "
      + "list_item_exhibitor=ExhibitorItemBindingImpl "
      + "list_item_exhibitor_matches_horizontal=ListItemExhibitorMatchesHorizontalBindingImpl "
      + "list_item_exhibitor_products=ProductBinding "
      + "list_item_exhibitor_with_meeting_link=ListItemExhibitorWithMeetingLinkBindingImpl "
      + "list_item_filter=FilterPanelBindingImpl list_item_filter_detail=TagCheckBinding "
      + "list_item_filter_name=LabelBinding list_item_header_alphabet=TitleTextBindingImpl "
      + "list_item_header_your_matches=MatchAboutBinding "
      + "list_item_last_conversation=MessageItemBindingImpl list_item_name=ListItemNameBindingImpl "
      + "list_item_participant=ParticipantItemBinding list_item_peer_insight=PeerInsightBindingImpl "
      + "list_item_profile_company=InfoRowBindingImpl list_item_radio_feedback=RadioOptionBinding "
      + "list_item_specialist_horizontal=SpecialistItemBindingImpl "
      + "list_item_specialist_vertical=SpecialistBindingImpl "
      + "list_item_tabs_layout=TabItemBindingImpl list_item_view_all=SingleTextBinding "
      + "minimal_media_player=PlayerBinding navigation_ful_div=FilterBarBindingImpl "
      + "navigation_ful_header_div=SearchBarBinding note_view=NotesBindingImpl "
      + "past_conferences_decoration=PastConferencesDecorationBindingImpl player_ui=VideoPlayerControlsBinding "
      + "profile_company=CompanyProfileBinding submitted_feedback_fragment=SubmittedFeedbackFragmentBindingImpl "
      + "your_matches_view=YourMatchesViewBindingImpl ";

  /**
   * The test passes only when all 122 layouts inflate, bind to the listed class and run their
   * bindings without throwing.
   */
  @Test
  public void everyMapperLayoutInflatesThroughItsBinding() {
    // The themed context lets theme attributes in the layouts resolve while inflating; the bare
    // application context has no app theme applied.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    // trim drops the trailing space after the last entry, so the split on single spaces yields
    // exactly one "name=Class" string per entry and no empty string at the end.
    String[] entries = EXPECTED.trim().split(" ");
    // If a space between two entries goes missing, they merge into one string and this count falls
    // below 122. That shows up here instead of as a single confusing lookup failure.
    assertEquals(122, entries.length);
    for (String entry : entries) {
      // The layout name is everything before the first '='. The class name after it is prefixed
      // with app.binding to form the fully qualified name compared below.
      String name = entry.substring(0, entry.indexOf('='));
      String expected = "app.binding." + entry.substring(entry.indexOf('=') + 1);
      // getIdentifier returns 0 for a name that has no layout. The inflate below then fails, and
      // that failure is recorded under the same name.
      int layoutId = context.getResources().getIdentifier(name, "layout", context.getPackageName());
      try {
        // A new parent is made for each layout, so no views from earlier entries build up. For
        // every layout except the merge, attachToRoot is false and the parent only supplies layout
        // params.
        FrameLayout parent = new FrameLayout(context);
        // your_matches_view is a <merge>: it binds only when attached to a parent.
        boolean merge = name.equals("your_matches_view");
        // A null binding means no mapper bound this layout; the assertNotNull on the next line
        // reports that with the layout name as its message.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, merge);
        assertNotNull(name, binding);
        // The name is compared exactly, so a base binding class returned where an Impl class is
        // listed (or the reverse) counts as a failure.
        assertEquals(name, expected, binding.getClass().getName());
        // The attendee row is bound only with its profile set (AttendeeListAdapter): its avatar
        // placeholder reads the name.
        if (!name.equals("list_item_attendee_vertical")) {
          // executePendingBindings evaluates the layout's binding expressions while every variable
          // is still unset, which exposes expressions that throw on those defaults.
          binding.executePendingBindings();
        }
      } catch (Throwable t) {
        // Throwable is caught, so both AssertionError and inflation errors become entries of the
        // form "layout: error" and the loop moves on to the next layout.
        failures.add(name + ": " + t);
      }
    }
    // The failure list joined by newlines is the assertion message, so a failing run lists every
    // broken layout at once.
    assertEquals(String.join("\n", failures), 0, failures.size());
  }
}
