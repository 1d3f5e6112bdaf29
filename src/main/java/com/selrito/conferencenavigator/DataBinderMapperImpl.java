/*
 * Maps Android layout resource ids and root-view tag strings to the ViewDataBinding classes that
 * bind them, for the androidx data binding library. Each lookup first turns a resource id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's tag, then picks
 * a binding class by exact tag match. Because of that tag match, one layout with sw600dp or w600dp
 * variants can yield different classes. The single-view getDataBinder splits the 122 local numbers
 * over three blocks: 1–50 and 51–100 in its own switches, and 101–122 in getDataBinderForHighIds.
 * The nested lookup classes answer the reverse questions (tag to resource id, binding-variable id
 * to name), and collectDependencies lists the sibling mappers.
 */
package com.selrito.conferencenavigator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup methods read only static tables that are filled while the class is initialized, so an
 * instance keeps no state of its own and any number of instances answer identically. All
 * overriding methods are final, so a subclass cannot alter the dispatch. Results come in three
 * kinds: a new binding object, null for a layout this mapper does not own, or an exception for a
 * layout it owns whose root view carries a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 122, with none skipped and none reused. 0 is left free
   * because SparseIntArray.get returns 0 for a missing key, and every dispatch method reads 0 as
   * "not a layout of this mapper". Adding a layout means taking the next free number, registering
   * it in INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, and adding a case in the block whose
   * number range covers it.
   */
  private static final int LAYOUT_ACTIVITYABOUTPROFILEMATCHES = 1;

  private static final int LAYOUT_ACTIVITYATTENDEEPROFILE = 2;

  /**
   * activity_chat is one of eight layouts with more than one tag variant. Its variants share this
   * single number, and the case body chooses between them by tag.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCONFERENCEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCONFERENCEFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYCONFERENCELIST = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 8;

  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYAPPWEBVIEW = 10;

  private static final int LAYOUT_ACTIVITYGLOBALSEARCH = 11;

  /**
   * activity_home is the one layout with three tag variants: the default, sw600dp and w600dp
   * folders. All three reach the same case through this number.
   */
  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYNOTESLIST = 15;

  private static final int LAYOUT_ACTIVITYONBOARDING = 16;

  private static final int LAYOUT_ACTIVITYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYPROFILEMATCHESLIST = 18;

  private static final int LAYOUT_ACTIVITYSETTINGSABOUT = 19;

  private static final int LAYOUT_ACTIVITYTODAY = 20;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 21;

  private static final int LAYOUT_AGENDAITEMDATEHEADER = 22;

  private static final int LAYOUT_AGENDALISTITEMLAYOUT = 23;

  private static final int LAYOUT_AGENDATODAYBUTTONSLAYOUT = 24;

  private static final int LAYOUT_APPBAR = 25;

  private static final int LAYOUT_BOTTOMSHEETOPTIN = 26;

  private static final int LAYOUT_CREATESERVICENOWDIALOG = 27;

  private static final int LAYOUT_DECLINEREASONALERT = 28;

  private static final int LAYOUT_EXPANDINGTEXT = 29;

  private static final int LAYOUT_EXPANDINGWOINFOTEXT = 30;

  private static final int LAYOUT_FEEDBACKRADIOQUESTION = 31;

  private static final int LAYOUT_FEEDBACKTEXTQUESTION = 32;

  private static final int LAYOUT_FRAGMENTALLCONFERENCES = 33;

  private static final int LAYOUT_FRAGMENTATTENDEELIST = 34;

  private static final int LAYOUT_FRAGMENTATTENDEEPROFILE = 35;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETABOUTPROFILEMATCHES = 36;

  private static final int LAYOUT_FRAGMENTCHATDETAIL = 37;

  private static final int LAYOUT_FRAGMENTCHATLIST = 38;

  private static final int LAYOUT_FRAGMENTCONFERENCEDETAIL = 39;

  private static final int LAYOUT_FRAGMENTCONFERENCEFEEDBACK = 40;

  private static final int LAYOUT_FRAGMENTCONFERENCELIST = 41;

  private static final int LAYOUT_FRAGMENTEXHIBITORDETAILS = 42;

  private static final int LAYOUT_FRAGMENTEXHIBITORLIST = 43;

  private static final int LAYOUT_FRAGMENTFILTERBOTTOMSHEETLISTDIALOG = 44;

  private static final int LAYOUT_FRAGMENTGLOBALSEARCH = 45;

  private static final int LAYOUT_FRAGMENTGLOBALSEARCHLIST = 46;

  private static final int LAYOUT_FRAGMENTIMAGE = 47;

  private static final int LAYOUT_FRAGMENTINTERSTITIALAD = 48;

  private static final int LAYOUT_FRAGMENTMAPSDIALOG = 49;

  /**
   * Last number handled by the first switch in getDataBinder. A number above 50 matches no case
   * there, and control moves on to the second block.
   */
  private static final int LAYOUT_FRAGMENTMARKDOWNVIEW = 50;

  /**
   * First number of the second switch in getDataBinder, which covers 51 through 100 inclusive.
   */
  private static final int LAYOUT_FRAGMENTMYCONFERENCES = 51;

  private static final int LAYOUT_FRAGMENTNATIVEPROFILE = 52;

  private static final int LAYOUT_FRAGMENTNETWORKING = 53;

  private static final int LAYOUT_FRAGMENTNOTESLIST = 54;

  private static final int LAYOUT_FRAGMENTPERSONALITEMLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTPROFILEMATCHESLIST = 56;

  private static final int LAYOUT_FRAGMENTREMINDERBOTTOMSHEETLISTDIALOG = 57;

  private static final int LAYOUT_FRAGMENTSEARCH = 58;

  private static final int LAYOUT_FRAGMENTSESSIONDETAILS = 59;

  private static final int LAYOUT_FRAGMENTSPECIALISTDETAILS = 60;

  private static final int LAYOUT_FRAGMENTSPECIALISTLIST = 61;

  private static final int LAYOUT_FRAGMENTSTRINGLISTDIALOG = 62;

  private static final int LAYOUT_FRAGMENTSTRINGLISTDIALOGITEM = 63;

  private static final int LAYOUT_FRAGMENTTODAYAGENDA = 64;

  private static final int LAYOUT_FRAGMENTTODAYCONFERENCES = 65;

  private static final int LAYOUT_FRAGMENTUPCOMINGPASTCONFERENCES = 66;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 67;

  /**
   * Numbers 68–74 belong to the question item layouts of the conference feedback form. Each of
   * them has only a default-folder tag, so each case below accepts exactly one string.
   */
  private static final int LAYOUT_ITEMCONFERENCEFEEDBACKCHECKBOXQUESTION = 68;

  private static final int LAYOUT_ITEMCONFERENCEFEEDBACKDROPDOWNQUESTION = 69;

  private static final int LAYOUT_ITEMCONFERENCEFEEDBACKLABELQUESTION = 70;

  private static final int LAYOUT_ITEMCONFERENCEFEEDBACKMULTISELECTQUESTION = 71;

  private static final int LAYOUT_ITEMCONFERENCEFEEDBACKRADIOQUESTION = 72;

  private static final int LAYOUT_ITEMCONFERENCEFEEDBACKSCALEQUESTION = 73;

  private static final int LAYOUT_ITEMCONFERENCEFEEDBACKTEXTQUESTION = 74;

  private static final int LAYOUT_ITEMDATEHEADER = 75;

  private static final int LAYOUT_ITEMFEEDBACKSCALE = 76;

  private static final int LAYOUT_ITEMINCOMINGTEXTMESSAGE = 77;

  /**
   * Numbers 78–83 are the profile question counterparts of 68–74. Like them, each has a single
   * default-folder tag and a single binding class.
   */
  private static final int LAYOUT_ITEMNATIVEPROFILECHECKBOXQUESTION = 78;

  private static final int LAYOUT_ITEMNATIVEPROFILEDROPDOWNQUESTION = 79;

  private static final int LAYOUT_ITEMNATIVEPROFILELABELQUESTION = 80;

  private static final int LAYOUT_ITEMNATIVEPROFILEMULTISELECTQUESTION = 81;

  private static final int LAYOUT_ITEMNATIVEPROFILERADIOQUESTION = 82;

  private static final int LAYOUT_ITEMNATIVEPROFILETEXTQUESTION = 83;

  private static final int LAYOUT_ITEMOUTCOMINGTEXTMESSAGE = 84;

  private static final int LAYOUT_LISTITEMAGENDA = 85;

  private static final int LAYOUT_LISTITEMAGENDADETAIL = 86;

  private static final int LAYOUT_LISTITEMAGENDAREMINDER = 87;

  private static final int LAYOUT_LISTITEMAGENDAWITHOUTADDREMOVE = 88;

  private static final int LAYOUT_LISTITEMATTENDEECHATSEARCH = 89;

  private static final int LAYOUT_LISTITEMATTENDEEVERTICAL = 90;

  private static final int LAYOUT_LISTITEMCONFERENCES = 91;

  private static final int LAYOUT_LISTITEMDATE = 92;

  private static final int LAYOUT_LISTITEMDOCUMENTSHORIZONTAL = 93;

  private static final int LAYOUT_LISTITEMEMPTY = 94;

  private static final int LAYOUT_LISTITEMEXHIBITOR = 95;

  private static final int LAYOUT_LISTITEMEXHIBITORMATCHESHORIZONTAL = 96;

  private static final int LAYOUT_LISTITEMEXHIBITORPRODUCTS = 97;

  private static final int LAYOUT_LISTITEMEXHIBITORWITHMEETINGLINK = 98;

  private static final int LAYOUT_LISTITEMFILTER = 99;

  /**
   * Highest number handled by the second switch. Anything larger passes through both switches
   * untouched and reaches the third block of getDataBinder.
   */
  private static final int LAYOUT_LISTITEMFILTERDETAIL = 100;

  /**
   * First number served by getDataBinderForHighIds. Control only gets there from getDataBinder's
   * third block, after neither earlier switch had a case for it.
   */
  private static final int LAYOUT_LISTITEMFILTERNAME = 101;

  private static final int LAYOUT_LISTITEMHEADERALPHABET = 102;

  private static final int LAYOUT_LISTITEMHEADERYOURMATCHES = 103;

  private static final int LAYOUT_LISTITEMLASTCONVERSATION = 104;

  private static final int LAYOUT_LISTITEMNAME = 105;

  private static final int LAYOUT_LISTITEMPARTICIPANT = 106;

  private static final int LAYOUT_LISTITEMPEERINSIGHT = 107;

  private static final int LAYOUT_LISTITEMPROFILECOMPANY = 108;

  private static final int LAYOUT_LISTITEMRADIOFEEDBACK = 109;

  private static final int LAYOUT_LISTITEMSPECIALISTHORIZONTAL = 110;

  private static final int LAYOUT_LISTITEMSPECIALISTVERTICAL = 111;

  private static final int LAYOUT_LISTITEMTABSLAYOUT = 112;

  private static final int LAYOUT_LISTITEMVIEWALL = 113;

  private static final int LAYOUT_MINIMALMEDIAPLAYER = 114;

  private static final int LAYOUT_NAVIGATIONFULDIV = 115;

  private static final int LAYOUT_NAVIGATIONFULHEADERDIV = 116;

  private static final int LAYOUT_NOTEVIEW = 117;

  private static final int LAYOUT_PASTCONFERENCESDECORATION = 118;

  private static final int LAYOUT_PLAYERUI = 119;

  private static final int LAYOUT_PROFILECOMPANY = 120;

  private static final int LAYOUT_SUBMITTEDFEEDBACKFRAGMENT = 121;

  /**
   * Highest local number and the only one the View[] overload of getDataBinder handles. It is also
   * reachable from the single-view path, which wraps the view in a one-element array.
   */
  private static final int LAYOUT_YOURMATCHESVIEW = 122;

  /**
   * Keys are the application's R.layout resource ids, and values are the local numbers above. The
   * initial capacity of 122 equals the number of entries put in the static block, so the array
   * does not need to grow while it is filled. It is filled once during class initialization,
   * before any method of this class can read it, and the dispatch switches then branch on the
   * small local number it yields.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // There is one entry per layout file, not per variant. The sw600dp and w600dp variants of a
    // layout share one R.layout id, so they also share one local number and are told apart later
    // only by the tag string on the root view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_about_profile_matches, LAYOUT_ACTIVITYABOUTPROFILEMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_attendee_profile, LAYOUT_ACTIVITYATTENDEEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_conference_detail, LAYOUT_ACTIVITYCONFERENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_conference_feedback, LAYOUT_ACTIVITYCONFERENCEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_conference_list, LAYOUT_ACTIVITYCONFERENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    // The constant names used here and on the next line differ from the layout file names they
    // register. The code goes by this pairing: the layout id is mapped to number 9, and the
    // matching case in getDataBinder tests the tag of that same layout file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_selrito_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_selrito_web_view, LAYOUT_ACTIVITYAPPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_global_search, LAYOUT_ACTIVITYGLOBALSEARCH);
    // Example: R.layout.activity_home maps to 12 whichever of its three variants was inflated. The
    // choice between MainTabsBindingSw600dpImpl, MainTabsBindingW600dpImpl and MainTabsBindingImpl
    // happens later in the case for 12.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_notes_list, LAYOUT_ACTIVITYNOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_profile_matches_list, LAYOUT_ACTIVITYPROFILEMATCHESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_settings_about, LAYOUT_ACTIVITYSETTINGSABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_today, LAYOUT_ACTIVITYTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.agenda_item_date_header, LAYOUT_AGENDAITEMDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.agenda_list_item_layout, LAYOUT_AGENDALISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.agenda_today_buttons_layout, LAYOUT_AGENDATODAYBUTTONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.bottomsheet_optin, LAYOUT_BOTTOMSHEETOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.create_service_now_dialog, LAYOUT_CREATESERVICENOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.decline_reason_alert, LAYOUT_DECLINEREASONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.expanding_text, LAYOUT_EXPANDINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.expanding_wo_info_text, LAYOUT_EXPANDINGWOINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.feedback_radio_question, LAYOUT_FEEDBACKRADIOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.feedback_text_question, LAYOUT_FEEDBACKTEXTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_all_conferences, LAYOUT_FRAGMENTALLCONFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_attendee_list, LAYOUT_FRAGMENTATTENDEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_attendee_profile, LAYOUT_FRAGMENTATTENDEEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_bottom_sheet_about_profile_matches, LAYOUT_FRAGMENTBOTTOMSHEETABOUTPROFILEMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_chat_detail, LAYOUT_FRAGMENTCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_conference_detail, LAYOUT_FRAGMENTCONFERENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_conference_feedback, LAYOUT_FRAGMENTCONFERENCEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_conference_list, LAYOUT_FRAGMENTCONFERENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_exhibitor_details, LAYOUT_FRAGMENTEXHIBITORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_exhibitor_list, LAYOUT_FRAGMENTEXHIBITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_filter_bottom_sheet_list_dialog, LAYOUT_FRAGMENTFILTERBOTTOMSHEETLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_global_search, LAYOUT_FRAGMENTGLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_global_search_list, LAYOUT_FRAGMENTGLOBALSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_interstitial_ad, LAYOUT_FRAGMENTINTERSTITIALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_maps_dialog, LAYOUT_FRAGMENTMAPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_markdown_view, LAYOUT_FRAGMENTMARKDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_my_conferences, LAYOUT_FRAGMENTMYCONFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_native_profile, LAYOUT_FRAGMENTNATIVEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_networking, LAYOUT_FRAGMENTNETWORKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_notes_list, LAYOUT_FRAGMENTNOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_personal_item_layout, LAYOUT_FRAGMENTPERSONALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_profile_matches_list, LAYOUT_FRAGMENTPROFILEMATCHESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_reminder_bottom_sheet_list_dialog, LAYOUT_FRAGMENTREMINDERBOTTOMSHEETLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_session_details, LAYOUT_FRAGMENTSESSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_specialist_details, LAYOUT_FRAGMENTSPECIALISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_specialist_list, LAYOUT_FRAGMENTSPECIALISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_string_list_dialog, LAYOUT_FRAGMENTSTRINGLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_string_list_dialog_item, LAYOUT_FRAGMENTSTRINGLISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_today_agenda, LAYOUT_FRAGMENTTODAYAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_today_conferences, LAYOUT_FRAGMENTTODAYCONFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_upcoming_past_conferences, LAYOUT_FRAGMENTUPCOMINGPASTCONFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_conference_feedback_checkbox_question, LAYOUT_ITEMCONFERENCEFEEDBACKCHECKBOXQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_conference_feedback_dropdown_question, LAYOUT_ITEMCONFERENCEFEEDBACKDROPDOWNQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_conference_feedback_label_question, LAYOUT_ITEMCONFERENCEFEEDBACKLABELQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_conference_feedback_multiselect_question, LAYOUT_ITEMCONFERENCEFEEDBACKMULTISELECTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_conference_feedback_radio_question, LAYOUT_ITEMCONFERENCEFEEDBACKRADIOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_conference_feedback_scale_question, LAYOUT_ITEMCONFERENCEFEEDBACKSCALEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_conference_feedback_text_question, LAYOUT_ITEMCONFERENCEFEEDBACKTEXTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_date_header, LAYOUT_ITEMDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_feedback_scale, LAYOUT_ITEMFEEDBACKSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_incoming_text_message, LAYOUT_ITEMINCOMINGTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_native_profile_checkbox_question, LAYOUT_ITEMNATIVEPROFILECHECKBOXQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_native_profile_dropdown_question, LAYOUT_ITEMNATIVEPROFILEDROPDOWNQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_native_profile_label_question, LAYOUT_ITEMNATIVEPROFILELABELQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_native_profile_multiselect_question, LAYOUT_ITEMNATIVEPROFILEMULTISELECTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_native_profile_radio_question, LAYOUT_ITEMNATIVEPROFILERADIOQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_native_profile_text_question, LAYOUT_ITEMNATIVEPROFILETEXTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.item_outcoming_text_message, LAYOUT_ITEMOUTCOMINGTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_agenda, LAYOUT_LISTITEMAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_agenda_detail, LAYOUT_LISTITEMAGENDADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_agenda_reminder, LAYOUT_LISTITEMAGENDAREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_agenda_without_add_remove, LAYOUT_LISTITEMAGENDAWITHOUTADDREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_attendee_chat_search, LAYOUT_LISTITEMATTENDEECHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_attendee_vertical, LAYOUT_LISTITEMATTENDEEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_conferences, LAYOUT_LISTITEMCONFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_date, LAYOUT_LISTITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_documents_horizontal, LAYOUT_LISTITEMDOCUMENTSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_empty, LAYOUT_LISTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_exhibitor, LAYOUT_LISTITEMEXHIBITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_exhibitor_matches_horizontal, LAYOUT_LISTITEMEXHIBITORMATCHESHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_exhibitor_products, LAYOUT_LISTITEMEXHIBITORPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_exhibitor_with_meeting_link, LAYOUT_LISTITEMEXHIBITORWITHMEETINGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_filter, LAYOUT_LISTITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_filter_detail, LAYOUT_LISTITEMFILTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_filter_name, LAYOUT_LISTITEMFILTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_header_alphabet, LAYOUT_LISTITEMHEADERALPHABET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_header_your_matches, LAYOUT_LISTITEMHEADERYOURMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_last_conversation, LAYOUT_LISTITEMLASTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_name, LAYOUT_LISTITEMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_participant, LAYOUT_LISTITEMPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_peer_insight, LAYOUT_LISTITEMPEERINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_profile_company, LAYOUT_LISTITEMPROFILECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_radio_feedback, LAYOUT_LISTITEMRADIOFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_specialist_horizontal, LAYOUT_LISTITEMSPECIALISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_specialist_vertical, LAYOUT_LISTITEMSPECIALISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_tabs_layout, LAYOUT_LISTITEMTABSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.list_item_view_all, LAYOUT_LISTITEMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.minimal_media_player, LAYOUT_MINIMALMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.navigation_ful_div, LAYOUT_NAVIGATIONFULDIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.navigation_ful_header_div, LAYOUT_NAVIGATIONFULHEADERDIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.note_view, LAYOUT_NOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.past_conferences_decoration, LAYOUT_PASTCONFERENCESDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.player_ui, LAYOUT_PLAYERUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.profile_company, LAYOUT_PROFILECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.submitted_feedback_fragment, LAYOUT_SUBMITTEDFEEDBACKFRAGMENT);
    // Last of the 122 puts. The count of puts must stay equal to the count of LAYOUT_ constants: a
    // layout left out here gets 0 from the lookup, and getDataBinder then returns null for it
    // instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xomodigital.selrito.R.layout.your_matches_view, LAYOUT_YOURMATCHESVIEW);
  }

  // Handles the layouts numbered from 101 upwards.
  public final ViewDataBinding getDataBinderForHighIds(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only local numbers 101–122 have cases. Any other number, such as 12, leaves the switch
    // without a match and reaches the final return null.
    switch(localizedLayoutId) {
      // Cases follow the order of the constants, starting at 101. Numbers below that are already
      // answered or rejected by getDataBinder before this method is called.
      case  LAYOUT_LISTITEMFILTERNAME: {
        // The literal sits on the left of equals, so a null tag or a tag that is not a String
        // simply fails the comparison instead of throwing. A direct caller that passes null
        // therefore gets the IllegalArgumentException below with "Received: null".
        if ("layout/list_item_filter_name_0".equals(tag)) {
          return new app.binding.LabelBinding(component, view);
        }
        // Thrown when the number and the tag disagree, for example when the number of
        // list_item_filter_name arrives with the tag of list_item_name. The message quotes the
        // received tag, which shows the layout the view actually came from.
        throw new IllegalArgumentException("The tag for list_item_filter_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHEADERALPHABET: {
        if ("layout/list_item_header_alphabet_0".equals(tag)) {
          return new app.binding.TitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header_alphabet is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHEADERYOURMATCHES: {
        if ("layout/list_item_header_your_matches_0".equals(tag)) {
          return new app.binding.MatchAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header_your_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLASTCONVERSATION: {
        if ("layout/list_item_last_conversation_0".equals(tag)) {
          return new app.binding.MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_last_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNAME: {
        if ("layout/list_item_name_0".equals(tag)) {
          return new app.binding.ListItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPARTICIPANT: {
        if ("layout/list_item_participant_0".equals(tag)) {
          return new app.binding.ParticipantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPEERINSIGHT: {
        if ("layout/list_item_peer_insight_0".equals(tag)) {
          return new app.binding.PeerInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_peer_insight is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROFILECOMPANY: {
        if ("layout/list_item_profile_company_0".equals(tag)) {
          return new app.binding.InfoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile_company is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRADIOFEEDBACK: {
        if ("layout/list_item_radio_feedback_0".equals(tag)) {
          return new app.binding.RadioOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_radio_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPECIALISTHORIZONTAL: {
        if ("layout/list_item_specialist_horizontal_0".equals(tag)) {
          return new app.binding.SpecialistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_specialist_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSPECIALISTVERTICAL: {
        if ("layout/list_item_specialist_vertical_0".equals(tag)) {
          return new app.binding.SpecialistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_specialist_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTABSLAYOUT: {
        if ("layout/list_item_tabs_layout_0".equals(tag)) {
          return new app.binding.TabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tabs_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIEWALL: {
        if ("layout/list_item_view_all_0".equals(tag)) {
          return new app.binding.SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_view_all is invalid. Received: " + tag);
      }
      // Numbers 114 through 122 have non-list layouts, but the dispatch shape is the same as for
      // the list items above: one expected tag, one binding class, otherwise an exception.
      case  LAYOUT_MINIMALMEDIAPLAYER: {
        if ("layout/minimal_media_player_0".equals(tag)) {
          return new app.binding.PlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for minimal_media_player is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONFULDIV: {
        if ("layout/navigation_ful_div_0".equals(tag)) {
          return new app.binding.FilterBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_ful_div is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONFULHEADERDIV: {
        if ("layout/navigation_ful_header_div_0".equals(tag)) {
          return new app.binding.SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_ful_header_div is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEVIEW: {
        if ("layout/note_view_0".equals(tag)) {
          return new app.binding.NotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTCONFERENCESDECORATION: {
        if ("layout/past_conferences_decoration_0".equals(tag)) {
          return new app.binding.PastConferencesDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_conferences_decoration is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERUI: {
        if ("layout/player_ui_0".equals(tag)) {
          return new app.binding.VideoPlayerControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECOMPANY: {
        if ("layout/profile_company_0".equals(tag)) {
          return new app.binding.CompanyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_company is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITTEDFEEDBACKFRAGMENT: {
        if ("layout/submitted_feedback_fragment_0".equals(tag)) {
          return new app.binding.SubmittedFeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submitted_feedback_fragment is invalid. Received: " + tag);
      }
      // your_matches_view is the one layout whose binding class takes an array of root views
      // rather than a single view.
      case  LAYOUT_YOURMATCHESVIEW: {
        if ("layout/your_matches_view_0".equals(tag)) {
          // The single view is wrapped in a one-element array, so the same constructor serves both
          // this path and the View[] overload of getDataBinder.
          return new app.binding.YourMatchesViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for your_matches_view is invalid. Received: " + tag);
      }
    }
    // Null tells the caller that the number is not one of the 101–122 layouts. getDataBinder
    // passes this null straight on as its own result.
    return null;
  }

  /**
   * Resolves a binding for a layout inflated with a single root view. The work is split into three
   * blocks by number range, and each block re-reads the tag and re-checks it for null. A number
   * served by an earlier block returns or throws there, so a later block only sees numbers the
   * earlier switches had no case for. Example: R.layout.list_item_name gives 105, neither switch
   * has case 105, and the third block passes it to getDataBinderForHighIds. That method returns
   * ListItemNameBindingImpl when the tag is "layout/list_item_name_0".
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put. A layout id not registered in the
    // static block above therefore yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 fails this test and the two tests below, and ends at the final return null.
    // For a registered layout, the tag is checked for null before any binding class is chosen.
    if(localizedLayoutId > 0) {
      // The binding class is chosen by this tag together with the local number. The resource id
      // alone cannot tell apart the variants that share it.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag is an error here. An unregistered layout,
      // by contrast, gets null without its tag ever being read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1–50. Every case either returns a new binding or throws, so no case
      // falls into the next one. A number above 50 matches nothing, and control continues at the
      // second block.
      switch(localizedLayoutId) {
        // Every case in the three switches has the same shape. It compares the tag with the
        // expected string for that layout, builds the binding from component and view on a match,
        // and otherwise throws with the received tag in the message.
        case  LAYOUT_ACTIVITYABOUTPROFILEMATCHES: {
          if ("layout/activity_about_profile_matches_0".equals(tag)) {
            return new app.binding.DetailBinding(component, view);
          }
          // Reaching this throw means the view's tag belongs to another layout, or to a folder
          // variant that this layout does not have.
          throw new IllegalArgumentException("The tag for activity_about_profile_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDEEPROFILE: {
          if ("layout/activity_attendee_profile_0".equals(tag)) {
            return new app.binding.AppbarContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendee_profile is invalid. Received: " + tag);
        }
        // activity_chat has two tag variants. The default folder gives ChatOptInBindingImpl and
        // the sw600dp folder gives ChatDetailBindingImpl. The order of the two checks does not
        // matter, since each comparison is an exact string match and at most one can succeed.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new app.binding.ChatOptInBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_chat_0".equals(tag)) {
            return new app.binding.ChatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCEDETAIL: {
          if ("layout/activity_conference_detail_0".equals(tag)) {
            return new app.binding.TodayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCEFEEDBACK: {
          if ("layout/activity_conference_feedback_0".equals(tag)) {
            return new app.binding.AppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCELIST: {
          if ("layout/activity_conference_list_0".equals(tag)) {
            return new app.binding.TodayFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new app.binding.ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feedback_list_0".equals(tag)) {
            return new app.binding.TabsAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTINGS: {
          if ("layout/activity_selrito_settings_0".equals(tag)) {
            return new app.binding.SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selrito_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPWEBVIEW: {
          if ("layout/activity_selrito_web_view_0".equals(tag)) {
            return new app.binding.FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selrito_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALSEARCH: {
          if ("layout/activity_global_search_0".equals(tag)) {
            return new app.binding.ImageOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_search is invalid. Received: " + tag);
        }
        // activity_home has three variants, and the sw600dp, w600dp and default folders each have
        // their own binding class. Example: a view tagged "layout-w600dp/activity_home_0" comes in
        // as number 12 and leaves as MainTabsBindingW600dpImpl. A tag naming any other folder is
        // rejected below.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout-sw600dp/activity_home_0".equals(tag)) {
            return new app.binding.MainTabsBindingSw600dpImpl(component, view);
          }
          if ("layout-w600dp/activity_home_0".equals(tag)) {
            return new app.binding.MainTabsBindingW600dpImpl(component, view);
          }
          if ("layout/activity_home_0".equals(tag)) {
            return new app.binding.MainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECROP: {
          if ("layout/activity_image_crop_0".equals(tag)) {
            return new app.binding.CropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new app.binding.LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTESLIST: {
          if ("layout/activity_notes_list_0".equals(tag)) {
            return new app.binding.NotesTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new app.binding.TermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new app.binding.ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEMATCHESLIST: {
          if ("layout/activity_profile_matches_list_0".equals(tag)) {
            return new app.binding.ProfileMatchesHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_matches_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSABOUT: {
          if ("layout/activity_settings_about_0".equals(tag)) {
            return new app.binding.AboutScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAY: {
          if ("layout/activity_today_0".equals(tag)) {
            return new app.binding.AppbarBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new app.binding.StreamingPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDAITEMDATEHEADER: {
          if ("layout/agenda_item_date_header_0".equals(tag)) {
            return new app.binding.AgendaItemDateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_item_date_header is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDALISTITEMLAYOUT: {
          if ("layout/agenda_list_item_layout_0".equals(tag)) {
            return new app.binding.AgendaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENDATODAYBUTTONSLAYOUT: {
          if ("layout/agenda_today_buttons_layout_0".equals(tag)) {
            return new app.binding.AgendaButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agenda_today_buttons_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new app.binding.MainHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOPTIN: {
          if ("layout/bottomsheet_optin_0".equals(tag)) {
            return new app.binding.OptinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_optin is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESERVICENOWDIALOG: {
          if ("layout/create_service_now_dialog_0".equals(tag)) {
            return new app.binding.SendFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for create_service_now_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DECLINEREASONALERT: {
          if ("layout/decline_reason_alert_0".equals(tag)) {
            return new app.binding.NoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decline_reason_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDINGTEXT: {
          if ("layout/expanding_text_0".equals(tag)) {
            return new app.binding.ExpandableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expanding_text is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDINGWOINFOTEXT: {
          if ("layout/expanding_wo_info_text_0".equals(tag)) {
            return new app.binding.ExpandableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for expanding_wo_info_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKRADIOQUESTION: {
          if ("layout/feedback_radio_question_0".equals(tag)) {
            return new app.binding.FeedbackRadioQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_radio_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKTEXTQUESTION: {
          if ("layout/feedback_text_question_0".equals(tag)) {
            return new app.binding.FeedbackTextQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_text_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCONFERENCES: {
          if ("layout/fragment_all_conferences_0".equals(tag)) {
            return new app.binding.ConferenceListBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_conferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDEELIST: {
          if ("layout/fragment_attendee_list_0".equals(tag)) {
            return new app.binding.FragmentAttendeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDEEPROFILE: {
          if ("layout/fragment_attendee_profile_0".equals(tag)) {
            return new app.binding.FragmentAttendeeProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendee_profile is invalid. Received: " + tag);
        }
        // Two variants: the default-folder tag gives MessageBindingImpl and the sw600dp tag gives
        // NoteItemBinding. Both arrive here under the same number, 36.
        case  LAYOUT_FRAGMENTBOTTOMSHEETABOUTPROFILEMATCHES: {
          if ("layout/fragment_bottom_sheet_about_profile_matches_0".equals(tag)) {
            return new app.binding.MessageBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_bottom_sheet_about_profile_matches_0".equals(tag)) {
            return new app.binding.NoteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_about_profile_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATDETAIL: {
          if ("layout/fragment_chat_detail_0".equals(tag)) {
            return new app.binding.ChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new app.binding.ConversationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        // Two variants, tested sw600dp first. The order has no effect, because only one of the two
        // exact strings can match a given tag.
        case  LAYOUT_FRAGMENTCONFERENCEDETAIL: {
          if ("layout-sw600dp/fragment_conference_detail_0".equals(tag)) {
            return new app.binding.ConferenceListBinding(component, view);
          }
          if ("layout/fragment_conference_detail_0".equals(tag)) {
            return new app.binding.ConferenceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conference_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFERENCEFEEDBACK: {
          if ("layout/fragment_conference_feedback_0".equals(tag)) {
            return new app.binding.FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conference_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFERENCELIST: {
          if ("layout/fragment_conference_list_0".equals(tag)) {
            return new app.binding.TabsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conference_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXHIBITORDETAILS: {
          if ("layout/fragment_exhibitor_details_0".equals(tag)) {
            return new app.binding.ExhibitorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibitor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXHIBITORLIST: {
          if ("layout/fragment_exhibitor_list_0".equals(tag)) {
            return new app.binding.ExhibitorListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exhibitor_list is invalid. Received: " + tag);
        }
        // The sw600dp tag gives FilterMatchesBinding and the default tag gives
        // FilterScreenBinding. A maintainer changing either binding class must keep the other
        // variant's case intact, since both share number 44.
        case  LAYOUT_FRAGMENTFILTERBOTTOMSHEETLISTDIALOG: {
          if ("layout-sw600dp/fragment_filter_bottom_sheet_list_dialog_0".equals(tag)) {
            return new app.binding.FilterMatchesBinding(component, view);
          }
          if ("layout/fragment_filter_bottom_sheet_list_dialog_0".equals(tag)) {
            return new app.binding.FilterScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALSEARCH: {
          if ("layout/fragment_global_search_0".equals(tag)) {
            return new app.binding.GlobalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALSEARCHLIST: {
          if ("layout/fragment_global_search_list_0".equals(tag)) {
            return new app.binding.SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new app.binding.ImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERSTITIALAD: {
          if ("layout/fragment_interstitial_ad_0".equals(tag)) {
            return new app.binding.InterstitialAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interstitial_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSDIALOG: {
          if ("layout/fragment_maps_dialog_0".equals(tag)) {
            return new app.binding.MapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps_dialog is invalid. Received: " + tag);
        }
        // Last case of the first switch. fragment_markdown_view has a default and an sw600dp
        // variant, each with its own binding class.
        case  LAYOUT_FRAGMENTMARKDOWNVIEW: {
          if ("layout/fragment_markdown_view_0".equals(tag)) {
            return new app.binding.MarkdownBinding(component, view);
          }
          if ("layout-sw600dp/fragment_markdown_view_0".equals(tag)) {
            return new app.binding.MarkdownContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_markdown_view is invalid. Received: " + tag);
        }
      }
    }
    // The second block repeats the zero test and the tag read because the first block's tag
    // variable is scoped to that block. A number reaching the switch here is always above 50,
    // since every number from 1 to 50 has already returned or thrown.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers 51–100. As in the first switch, every case returns or throws, and a number above
      // 100 passes on to the third block.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMYCONFERENCES: {
          if ("layout/fragment_my_conferences_0".equals(tag)) {
            return new app.binding.ConferencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_conferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVEPROFILE: {
          if ("layout/fragment_native_profile_0".equals(tag)) {
            return new app.binding.FeedbackListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKING: {
          if ("layout/fragment_networking_0".equals(tag)) {
            return new app.binding.TabsViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_networking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTESLIST: {
          if ("layout/fragment_notes_list_0".equals(tag)) {
            return new app.binding.CommonRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes_list is invalid. Received: " + tag);
        }
        // Two variants of fragment_personal_item_layout: sw600dp gives PersonalItemFormBinding and
        // the default folder gives AddPersonalItemBinding.
        case  LAYOUT_FRAGMENTPERSONALITEMLAYOUT: {
          if ("layout-sw600dp/fragment_personal_item_layout_0".equals(tag)) {
            return new app.binding.PersonalItemFormBinding(component, view);
          }
          if ("layout/fragment_personal_item_layout_0".equals(tag)) {
            return new app.binding.AddPersonalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEMATCHESLIST: {
          if ("layout/fragment_profile_matches_list_0".equals(tag)) {
            return new app.binding.ProfileMatchesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_matches_list is invalid. Received: " + tag);
        }
        // Two variants of fragment_reminder_bottom_sheet_list_dialog: sw600dp gives
        // ConferenceInfoBinding and the default folder gives ConferenceCardBindingImpl.
        case  LAYOUT_FRAGMENTREMINDERBOTTOMSHEETLISTDIALOG: {
          if ("layout-sw600dp/fragment_reminder_bottom_sheet_list_dialog_0".equals(tag)) {
            return new app.binding.ConferenceInfoBinding(component, view);
          }
          if ("layout/fragment_reminder_bottom_sheet_list_dialog_0".equals(tag)) {
            return new app.binding.ConferenceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder_bottom_sheet_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new app.binding.SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONDETAILS: {
          if ("layout/fragment_session_details_0".equals(tag)) {
            return new app.binding.SessionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALISTDETAILS: {
          if ("layout/fragment_specialist_details_0".equals(tag)) {
            return new app.binding.SpecialistDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_specialist_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALISTLIST: {
          if ("layout/fragment_specialist_list_0".equals(tag)) {
            return new app.binding.FilterRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_specialist_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRINGLISTDIALOG: {
          if ("layout/fragment_string_list_dialog_0".equals(tag)) {
            return new app.binding.AppbarListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_string_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRINGLISTDIALOGITEM: {
          if ("layout/fragment_string_list_dialog_item_0".equals(tag)) {
            return new app.binding.TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_string_list_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYAGENDA: {
          if ("layout/fragment_today_agenda_0".equals(tag)) {
            return new app.binding.AgendaButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_agenda is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYCONFERENCES: {
          if ("layout/fragment_today_conferences_0".equals(tag)) {
            return new app.binding.CollapsingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_conferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMINGPASTCONFERENCES: {
          if ("layout/fragment_upcoming_past_conferences_0".equals(tag)) {
            return new app.binding.LoaderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_past_conferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new app.binding.MarkdownWebContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // Start of the feedback question items, numbers 68–74. Each accepts only its
        // default-folder tag, so adding a tablet variant of one of them would need a second tag
        // check here and a matching entry in InnerLayoutIdLookup.
        case  LAYOUT_ITEMCONFERENCEFEEDBACKCHECKBOXQUESTION: {
          if ("layout/item_conference_feedback_checkbox_question_0".equals(tag)) {
            return new app.binding.FeedbackSchemaQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conference_feedback_checkbox_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFERENCEFEEDBACKDROPDOWNQUESTION: {
          if ("layout/item_conference_feedback_dropdown_question_0".equals(tag)) {
            return new app.binding.ItemConferenceFeedbackDropdownQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conference_feedback_dropdown_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFERENCEFEEDBACKLABELQUESTION: {
          if ("layout/item_conference_feedback_label_question_0".equals(tag)) {
            return new app.binding.FeedbackOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conference_feedback_label_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFERENCEFEEDBACKMULTISELECTQUESTION: {
          if ("layout/item_conference_feedback_multiselect_question_0".equals(tag)) {
            return new app.binding.ItemConferenceFeedbackMultiselectQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conference_feedback_multiselect_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFERENCEFEEDBACKRADIOQUESTION: {
          if ("layout/item_conference_feedback_radio_question_0".equals(tag)) {
            return new app.binding.ItemConferenceFeedbackRadioQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conference_feedback_radio_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFERENCEFEEDBACKSCALEQUESTION: {
          if ("layout/item_conference_feedback_scale_question_0".equals(tag)) {
            return new app.binding.ItemConferenceFeedbackScaleQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conference_feedback_scale_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFERENCEFEEDBACKTEXTQUESTION: {
          if ("layout/item_conference_feedback_text_question_0".equals(tag)) {
            return new app.binding.FeedbackQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conference_feedback_text_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEHEADER: {
          if ("layout/item_date_header_0".equals(tag)) {
            return new app.binding.TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKSCALE: {
          if ("layout/item_feedback_scale_0".equals(tag)) {
            return new app.binding.FeedbackRadioOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMINGTEXTMESSAGE: {
          if ("layout/item_incoming_text_message_0".equals(tag)) {
            return new app.binding.MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incoming_text_message is invalid. Received: " + tag);
        }
        // Start of the profile question items, numbers 78–83. As with the feedback items, each
        // accepts exactly one tag string.
        case  LAYOUT_ITEMNATIVEPROFILECHECKBOXQUESTION: {
          if ("layout/item_native_profile_checkbox_question_0".equals(tag)) {
            return new app.binding.QuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_profile_checkbox_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEPROFILEDROPDOWNQUESTION: {
          if ("layout/item_native_profile_dropdown_question_0".equals(tag)) {
            return new app.binding.QuestionSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_profile_dropdown_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEPROFILELABELQUESTION: {
          if ("layout/item_native_profile_label_question_0".equals(tag)) {
            return new app.binding.QuestionOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_profile_label_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEPROFILEMULTISELECTQUESTION: {
          if ("layout/item_native_profile_multiselect_question_0".equals(tag)) {
            return new app.binding.QuestionCheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_profile_multiselect_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEPROFILERADIOQUESTION: {
          if ("layout/item_native_profile_radio_question_0".equals(tag)) {
            return new app.binding.FeedbackRadioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_profile_radio_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEPROFILETEXTQUESTION: {
          if ("layout/item_native_profile_text_question_0".equals(tag)) {
            return new app.binding.FeedbackAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_profile_text_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTCOMINGTEXTMESSAGE: {
          if ("layout/item_outcoming_text_message_0".equals(tag)) {
            return new app.binding.ChatBubbleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outcoming_text_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAGENDA: {
          if ("layout/list_item_agenda_0".equals(tag)) {
            return new app.binding.AgendaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_agenda is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAGENDADETAIL: {
          if ("layout/list_item_agenda_detail_0".equals(tag)) {
            return new app.binding.ListItemAgendaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_agenda_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAGENDAREMINDER: {
          if ("layout/list_item_agenda_reminder_0".equals(tag)) {
            return new app.binding.OperatingHourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_agenda_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAGENDAWITHOUTADDREMOVE: {
          if ("layout/list_item_agenda_without_add_remove_0".equals(tag)) {
            return new app.binding.AppointmentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_agenda_without_add_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMATTENDEECHATSEARCH: {
          if ("layout/list_item_attendee_chat_search_0".equals(tag)) {
            return new app.binding.AttendeeProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_attendee_chat_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMATTENDEEVERTICAL: {
          if ("layout/list_item_attendee_vertical_0".equals(tag)) {
            return new app.binding.AttendeeProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_attendee_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONFERENCES: {
          if ("layout/list_item_conferences_0".equals(tag)) {
            return new app.binding.ConferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_conferences is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDATE: {
          if ("layout/list_item_date_0".equals(tag)) {
            return new app.binding.DayDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDOCUMENTSHORIZONTAL: {
          if ("layout/list_item_documents_horizontal_0".equals(tag)) {
            return new app.binding.DocumentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_documents_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEMPTY: {
          if ("layout/list_item_empty_0".equals(tag)) {
            return new app.binding.PlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXHIBITOR: {
          if ("layout/list_item_exhibitor_0".equals(tag)) {
            return new app.binding.ExhibitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exhibitor is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXHIBITORMATCHESHORIZONTAL: {
          if ("layout/list_item_exhibitor_matches_horizontal_0".equals(tag)) {
            return new app.binding.ListItemExhibitorMatchesHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exhibitor_matches_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXHIBITORPRODUCTS: {
          if ("layout/list_item_exhibitor_products_0".equals(tag)) {
            return new app.binding.ProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exhibitor_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXHIBITORWITHMEETINGLINK: {
          if ("layout/list_item_exhibitor_with_meeting_link_0".equals(tag)) {
            return new app.binding.ListItemExhibitorWithMeetingLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_exhibitor_with_meeting_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTER: {
          if ("layout/list_item_filter_0".equals(tag)) {
            return new app.binding.FilterPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
        }
        // Last case of the second switch, number 100. The next number, 101, is handled only
        // through getDataBinderForHighIds.
        case  LAYOUT_LISTITEMFILTERDETAIL: {
          if ("layout/list_item_filter_detail_0".equals(tag)) {
            return new app.binding.TagCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter_detail is invalid. Received: " + tag);
        }
      }
    }
    // The third block is reached with a number above 100 and at most 122, because numbers from 1
    // to 100 have all returned or thrown in the two switches above. It forwards the number with
    // the tag it has just checked for null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Whatever getDataBinderForHighIds returns becomes this method's result, including null for
      // a number outside its cases.
      return getDataBinderForHighIds(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gave 0, meaning the layout id is not one of the 122 registered
    // here.
    return null;
  }

  /**
   * Resolves a binding for a layout inflated into several root views. Only your_matches_view has a
   * case. Any other registered layout passes the null-tag check and then gets null, while an
   * unregistered one gets null without its views being read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id-to-number table as the single-view path. A layout not registered there yields 0,
    // and the method skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The other views are not inspected here and go to
      // the binding constructor as part of the array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.your_matches_view maps to 122. With the tag
        // "layout/your_matches_view_0" on views[0], it yields YourMatchesViewBindingImpl built
        // from the whole array.
        case  LAYOUT_YOURMATCHESVIEW: {
          if ("layout/your_matches_view_0".equals(tag)) {
            return new app.binding.YourMatchesViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for your_matches_view is invalid. Received: " + tag);
        }
      }
    }
    // Also reached by every registered layout other than number 122, once its first view's tag has
    // been found to be non-null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, backed by InnerLayoutIdLookup. It returns
   * 0 for a null tag and for any tag not in the table, so 0 means "no layout" here as it does in
   * the forward lookup.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Several tags can lead to one id. For example, "layout-sw600dp/activity_chat_0" and
    // "layout/activity_chat_0" both give R.layout.activity_chat.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap gives null for a tag it does not hold. Converting that to 0 avoids the
    // NullPointerException that unboxing a null Integer would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, taken from InnerBrLookup. Ids 0–19 are known.
   * SparseArray.get gives null for any other id, and that null is returned unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Example: 3 gives "attendee", 0 gives "_all", and 20 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other binding modules this one sits beside: the library's base
   * adapters mapper plus the mappers of the datamodels and shared packages. Each call builds a
   * fresh list holding new mapper instances, so a caller may keep or change the list without
   * affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selrito.conferencenavigator.datamodels.DataBinderMapperImpl());
    result.add(new com.selrito.conferencenavigator.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name. It holds 20 entries with ids 0 through 19 and
   * is read only by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 20 equals the number of entries put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 names "_all". Ids 1–19 follow the variable names in alphabetical order, as the list
      // shows.
      sKeys.put(0, "_all");
      sKeys.put(1, "appointment");
      sKeys.put(2, "asset");
      sKeys.put(3, "attendee");
      sKeys.put(4, "conference");
      sKeys.put(5, "conferenceModel");
      sKeys.put(6, "data");
      sKeys.put(7, "documentationFunctionAvailable");
      sKeys.put(8, "exhibitor");
      sKeys.put(9, "highlight");
      sKeys.put(10, "location");
      sKeys.put(11, "meetingsEnabled");
      sKeys.put(12, "name");
      sKeys.put(13, "operatingHourBasic");
      sKeys.put(14, "participant");
      sKeys.put(15, "peerinsight");
      sKeys.put(16, "profile");
      sKeys.put(17, "question");
      sKeys.put(18, "specialist");
      sKeys.put(19, "tag");
    }
  }

  /**
   * Table from tag to layout resource id, used by getLayoutId. It holds one entry per tag, that is
   * per layout variant, so it has more entries than INTERNAL_LAYOUT_ID_LOOKUP has layouts.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 131 is 122 layouts plus 9 extra variant tags. activity_home contributes two extra tags, and
     * seven other layouts contribute one extra sw600dp tag each.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(131);

    static {
      // Each tag here must equal, character for character, a tag string tested in the dispatch
      // methods. A tag present here but absent from a switch case would resolve to a layout id
      // whose binding request then throws IllegalArgumentException.
      sKeys.put("layout/activity_about_profile_matches_0", com.xomodigital.selrito.R.layout.activity_about_profile_matches);
      sKeys.put("layout/activity_attendee_profile_0", com.xomodigital.selrito.R.layout.activity_attendee_profile);
      sKeys.put("layout/activity_chat_0", com.xomodigital.selrito.R.layout.activity_chat);
      // The second variant of activity_chat maps to the same resource id as the default one.
      // getLayoutId cannot tell the two apart; only the dispatch methods do.
      sKeys.put("layout-sw600dp/activity_chat_0", com.xomodigital.selrito.R.layout.activity_chat);
      sKeys.put("layout/activity_conference_detail_0", com.xomodigital.selrito.R.layout.activity_conference_detail);
      sKeys.put("layout/activity_conference_feedback_0", com.xomodigital.selrito.R.layout.activity_conference_feedback);
      sKeys.put("layout/activity_conference_list_0", com.xomodigital.selrito.R.layout.activity_conference_list);
      sKeys.put("layout/activity_edit_profile_0", com.xomodigital.selrito.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_feedback_list_0", com.xomodigital.selrito.R.layout.activity_feedback_list);
      sKeys.put("layout/activity_selrito_settings_0", com.xomodigital.selrito.R.layout.activity_selrito_settings);
      sKeys.put("layout/activity_selrito_web_view_0", com.xomodigital.selrito.R.layout.activity_selrito_web_view);
      sKeys.put("layout/activity_global_search_0", com.xomodigital.selrito.R.layout.activity_global_search);
      // The three activity_home tags, on this line and the next two, all point to one resource id,
      // matching the three-way choice made in the case for number 12.
      sKeys.put("layout-sw600dp/activity_home_0", com.xomodigital.selrito.R.layout.activity_home);
      sKeys.put("layout-w600dp/activity_home_0", com.xomodigital.selrito.R.layout.activity_home);
      sKeys.put("layout/activity_home_0", com.xomodigital.selrito.R.layout.activity_home);
      sKeys.put("layout/activity_image_crop_0", com.xomodigital.selrito.R.layout.activity_image_crop);
      sKeys.put("layout/activity_login_0", com.xomodigital.selrito.R.layout.activity_login);
      sKeys.put("layout/activity_notes_list_0", com.xomodigital.selrito.R.layout.activity_notes_list);
      sKeys.put("layout/activity_onboarding_0", com.xomodigital.selrito.R.layout.activity_onboarding);
      sKeys.put("layout/activity_profile_0", com.xomodigital.selrito.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_matches_list_0", com.xomodigital.selrito.R.layout.activity_profile_matches_list);
      sKeys.put("layout/activity_settings_about_0", com.xomodigital.selrito.R.layout.activity_settings_about);
      sKeys.put("layout/activity_today_0", com.xomodigital.selrito.R.layout.activity_today);
      sKeys.put("layout/activity_video_player_0", com.xomodigital.selrito.R.layout.activity_video_player);
      sKeys.put("layout/agenda_item_date_header_0", com.xomodigital.selrito.R.layout.agenda_item_date_header);
      sKeys.put("layout/agenda_list_item_layout_0", com.xomodigital.selrito.R.layout.agenda_list_item_layout);
      sKeys.put("layout/agenda_today_buttons_layout_0", com.xomodigital.selrito.R.layout.agenda_today_buttons_layout);
      sKeys.put("layout/app_bar_0", com.xomodigital.selrito.R.layout.app_bar);
      sKeys.put("layout/bottomsheet_optin_0", com.xomodigital.selrito.R.layout.bottomsheet_optin);
      sKeys.put("layout/create_service_now_dialog_0", com.xomodigital.selrito.R.layout.create_service_now_dialog);
      sKeys.put("layout/decline_reason_alert_0", com.xomodigital.selrito.R.layout.decline_reason_alert);
      sKeys.put("layout/expanding_text_0", com.xomodigital.selrito.R.layout.expanding_text);
      sKeys.put("layout/expanding_wo_info_text_0", com.xomodigital.selrito.R.layout.expanding_wo_info_text);
      sKeys.put("layout/feedback_radio_question_0", com.xomodigital.selrito.R.layout.feedback_radio_question);
      sKeys.put("layout/feedback_text_question_0", com.xomodigital.selrito.R.layout.feedback_text_question);
      sKeys.put("layout/fragment_all_conferences_0", com.xomodigital.selrito.R.layout.fragment_all_conferences);
      sKeys.put("layout/fragment_attendee_list_0", com.xomodigital.selrito.R.layout.fragment_attendee_list);
      sKeys.put("layout/fragment_attendee_profile_0", com.xomodigital.selrito.R.layout.fragment_attendee_profile);
      sKeys.put("layout/fragment_bottom_sheet_about_profile_matches_0", com.xomodigital.selrito.R.layout.fragment_bottom_sheet_about_profile_matches);
      sKeys.put("layout-sw600dp/fragment_bottom_sheet_about_profile_matches_0", com.xomodigital.selrito.R.layout.fragment_bottom_sheet_about_profile_matches);
      sKeys.put("layout/fragment_chat_detail_0", com.xomodigital.selrito.R.layout.fragment_chat_detail);
      sKeys.put("layout/fragment_chat_list_0", com.xomodigital.selrito.R.layout.fragment_chat_list);
      sKeys.put("layout-sw600dp/fragment_conference_detail_0", com.xomodigital.selrito.R.layout.fragment_conference_detail);
      sKeys.put("layout/fragment_conference_detail_0", com.xomodigital.selrito.R.layout.fragment_conference_detail);
      sKeys.put("layout/fragment_conference_feedback_0", com.xomodigital.selrito.R.layout.fragment_conference_feedback);
      sKeys.put("layout/fragment_conference_list_0", com.xomodigital.selrito.R.layout.fragment_conference_list);
      sKeys.put("layout/fragment_exhibitor_details_0", com.xomodigital.selrito.R.layout.fragment_exhibitor_details);
      sKeys.put("layout/fragment_exhibitor_list_0", com.xomodigital.selrito.R.layout.fragment_exhibitor_list);
      sKeys.put("layout-sw600dp/fragment_filter_bottom_sheet_list_dialog_0", com.xomodigital.selrito.R.layout.fragment_filter_bottom_sheet_list_dialog);
      sKeys.put("layout/fragment_filter_bottom_sheet_list_dialog_0", com.xomodigital.selrito.R.layout.fragment_filter_bottom_sheet_list_dialog);
      sKeys.put("layout/fragment_global_search_0", com.xomodigital.selrito.R.layout.fragment_global_search);
      sKeys.put("layout/fragment_global_search_list_0", com.xomodigital.selrito.R.layout.fragment_global_search_list);
      sKeys.put("layout/fragment_image_0", com.xomodigital.selrito.R.layout.fragment_image);
      sKeys.put("layout/fragment_interstitial_ad_0", com.xomodigital.selrito.R.layout.fragment_interstitial_ad);
      sKeys.put("layout/fragment_maps_dialog_0", com.xomodigital.selrito.R.layout.fragment_maps_dialog);
      sKeys.put("layout/fragment_markdown_view_0", com.xomodigital.selrito.R.layout.fragment_markdown_view);
      sKeys.put("layout-sw600dp/fragment_markdown_view_0", com.xomodigital.selrito.R.layout.fragment_markdown_view);
      sKeys.put("layout/fragment_my_conferences_0", com.xomodigital.selrito.R.layout.fragment_my_conferences);
      sKeys.put("layout/fragment_native_profile_0", com.xomodigital.selrito.R.layout.fragment_native_profile);
      sKeys.put("layout/fragment_networking_0", com.xomodigital.selrito.R.layout.fragment_networking);
      sKeys.put("layout/fragment_notes_list_0", com.xomodigital.selrito.R.layout.fragment_notes_list);
      sKeys.put("layout-sw600dp/fragment_personal_item_layout_0", com.xomodigital.selrito.R.layout.fragment_personal_item_layout);
      sKeys.put("layout/fragment_personal_item_layout_0", com.xomodigital.selrito.R.layout.fragment_personal_item_layout);
      sKeys.put("layout/fragment_profile_matches_list_0", com.xomodigital.selrito.R.layout.fragment_profile_matches_list);
      sKeys.put("layout-sw600dp/fragment_reminder_bottom_sheet_list_dialog_0", com.xomodigital.selrito.R.layout.fragment_reminder_bottom_sheet_list_dialog);
      sKeys.put("layout/fragment_reminder_bottom_sheet_list_dialog_0", com.xomodigital.selrito.R.layout.fragment_reminder_bottom_sheet_list_dialog);
      sKeys.put("layout/fragment_search_0", com.xomodigital.selrito.R.layout.fragment_search);
      sKeys.put("layout/fragment_session_details_0", com.xomodigital.selrito.R.layout.fragment_session_details);
      sKeys.put("layout/fragment_specialist_details_0", com.xomodigital.selrito.R.layout.fragment_specialist_details);
      sKeys.put("layout/fragment_specialist_list_0", com.xomodigital.selrito.R.layout.fragment_specialist_list);
      sKeys.put("layout/fragment_string_list_dialog_0", com.xomodigital.selrito.R.layout.fragment_string_list_dialog);
      sKeys.put("layout/fragment_string_list_dialog_item_0", com.xomodigital.selrito.R.layout.fragment_string_list_dialog_item);
      sKeys.put("layout/fragment_today_agenda_0", com.xomodigital.selrito.R.layout.fragment_today_agenda);
      sKeys.put("layout/fragment_today_conferences_0", com.xomodigital.selrito.R.layout.fragment_today_conferences);
      sKeys.put("layout/fragment_upcoming_past_conferences_0", com.xomodigital.selrito.R.layout.fragment_upcoming_past_conferences);
      sKeys.put("layout/fragment_web_view_0", com.xomodigital.selrito.R.layout.fragment_web_view);
      sKeys.put("layout/item_conference_feedback_checkbox_question_0", com.xomodigital.selrito.R.layout.item_conference_feedback_checkbox_question);
      sKeys.put("layout/item_conference_feedback_dropdown_question_0", com.xomodigital.selrito.R.layout.item_conference_feedback_dropdown_question);
      sKeys.put("layout/item_conference_feedback_label_question_0", com.xomodigital.selrito.R.layout.item_conference_feedback_label_question);
      sKeys.put("layout/item_conference_feedback_multiselect_question_0", com.xomodigital.selrito.R.layout.item_conference_feedback_multiselect_question);
      sKeys.put("layout/item_conference_feedback_radio_question_0", com.xomodigital.selrito.R.layout.item_conference_feedback_radio_question);
      sKeys.put("layout/item_conference_feedback_scale_question_0", com.xomodigital.selrito.R.layout.item_conference_feedback_scale_question);
      sKeys.put("layout/item_conference_feedback_text_question_0", com.xomodigital.selrito.R.layout.item_conference_feedback_text_question);
      sKeys.put("layout/item_date_header_0", com.xomodigital.selrito.R.layout.item_date_header);
      sKeys.put("layout/item_feedback_scale_0", com.xomodigital.selrito.R.layout.item_feedback_scale);
      sKeys.put("layout/item_incoming_text_message_0", com.xomodigital.selrito.R.layout.item_incoming_text_message);
      sKeys.put("layout/item_native_profile_checkbox_question_0", com.xomodigital.selrito.R.layout.item_native_profile_checkbox_question);
      sKeys.put("layout/item_native_profile_dropdown_question_0", com.xomodigital.selrito.R.layout.item_native_profile_dropdown_question);
      sKeys.put("layout/item_native_profile_label_question_0", com.xomodigital.selrito.R.layout.item_native_profile_label_question);
      sKeys.put("layout/item_native_profile_multiselect_question_0", com.xomodigital.selrito.R.layout.item_native_profile_multiselect_question);
      sKeys.put("layout/item_native_profile_radio_question_0", com.xomodigital.selrito.R.layout.item_native_profile_radio_question);
      sKeys.put("layout/item_native_profile_text_question_0", com.xomodigital.selrito.R.layout.item_native_profile_text_question);
      sKeys.put("layout/item_outcoming_text_message_0", com.xomodigital.selrito.R.layout.item_outcoming_text_message);
      sKeys.put("layout/list_item_agenda_0", com.xomodigital.selrito.R.layout.list_item_agenda);
      sKeys.put("layout/list_item_agenda_detail_0", com.xomodigital.selrito.R.layout.list_item_agenda_detail);
      sKeys.put("layout/list_item_agenda_reminder_0", com.xomodigital.selrito.R.layout.list_item_agenda_reminder);
      sKeys.put("layout/list_item_agenda_without_add_remove_0", com.xomodigital.selrito.R.layout.list_item_agenda_without_add_remove);
      sKeys.put("layout/list_item_attendee_chat_search_0", com.xomodigital.selrito.R.layout.list_item_attendee_chat_search);
      sKeys.put("layout/list_item_attendee_vertical_0", com.xomodigital.selrito.R.layout.list_item_attendee_vertical);
      sKeys.put("layout/list_item_conferences_0", com.xomodigital.selrito.R.layout.list_item_conferences);
      sKeys.put("layout/list_item_date_0", com.xomodigital.selrito.R.layout.list_item_date);
      sKeys.put("layout/list_item_documents_horizontal_0", com.xomodigital.selrito.R.layout.list_item_documents_horizontal);
      sKeys.put("layout/list_item_empty_0", com.xomodigital.selrito.R.layout.list_item_empty);
      sKeys.put("layout/list_item_exhibitor_0", com.xomodigital.selrito.R.layout.list_item_exhibitor);
      sKeys.put("layout/list_item_exhibitor_matches_horizontal_0", com.xomodigital.selrito.R.layout.list_item_exhibitor_matches_horizontal);
      sKeys.put("layout/list_item_exhibitor_products_0", com.xomodigital.selrito.R.layout.list_item_exhibitor_products);
      sKeys.put("layout/list_item_exhibitor_with_meeting_link_0", com.xomodigital.selrito.R.layout.list_item_exhibitor_with_meeting_link);
      sKeys.put("layout/list_item_filter_0", com.xomodigital.selrito.R.layout.list_item_filter);
      sKeys.put("layout/list_item_filter_detail_0", com.xomodigital.selrito.R.layout.list_item_filter_detail);
      sKeys.put("layout/list_item_filter_name_0", com.xomodigital.selrito.R.layout.list_item_filter_name);
      sKeys.put("layout/list_item_header_alphabet_0", com.xomodigital.selrito.R.layout.list_item_header_alphabet);
      sKeys.put("layout/list_item_header_your_matches_0", com.xomodigital.selrito.R.layout.list_item_header_your_matches);
      sKeys.put("layout/list_item_last_conversation_0", com.xomodigital.selrito.R.layout.list_item_last_conversation);
      sKeys.put("layout/list_item_name_0", com.xomodigital.selrito.R.layout.list_item_name);
      sKeys.put("layout/list_item_participant_0", com.xomodigital.selrito.R.layout.list_item_participant);
      sKeys.put("layout/list_item_peer_insight_0", com.xomodigital.selrito.R.layout.list_item_peer_insight);
      sKeys.put("layout/list_item_profile_company_0", com.xomodigital.selrito.R.layout.list_item_profile_company);
      sKeys.put("layout/list_item_radio_feedback_0", com.xomodigital.selrito.R.layout.list_item_radio_feedback);
      sKeys.put("layout/list_item_specialist_horizontal_0", com.xomodigital.selrito.R.layout.list_item_specialist_horizontal);
      sKeys.put("layout/list_item_specialist_vertical_0", com.xomodigital.selrito.R.layout.list_item_specialist_vertical);
      sKeys.put("layout/list_item_tabs_layout_0", com.xomodigital.selrito.R.layout.list_item_tabs_layout);
      sKeys.put("layout/list_item_view_all_0", com.xomodigital.selrito.R.layout.list_item_view_all);
      sKeys.put("layout/minimal_media_player_0", com.xomodigital.selrito.R.layout.minimal_media_player);
      sKeys.put("layout/navigation_ful_div_0", com.xomodigital.selrito.R.layout.navigation_ful_div);
      sKeys.put("layout/navigation_ful_header_div_0", com.xomodigital.selrito.R.layout.navigation_ful_header_div);
      sKeys.put("layout/note_view_0", com.xomodigital.selrito.R.layout.note_view);
      sKeys.put("layout/past_conferences_decoration_0", com.xomodigital.selrito.R.layout.past_conferences_decoration);
      sKeys.put("layout/player_ui_0", com.xomodigital.selrito.R.layout.player_ui);
      sKeys.put("layout/profile_company_0", com.xomodigital.selrito.R.layout.profile_company);
      sKeys.put("layout/submitted_feedback_fragment_0", com.xomodigital.selrito.R.layout.submitted_feedback_fragment);
      // Final entry. Together with the nine variant tags above, it brings the table to the 131
      // entries its capacity was sized for.
      sKeys.put("layout/your_matches_view_0", com.xomodigital.selrito.R.layout.your_matches_view);
    }
  }
}
