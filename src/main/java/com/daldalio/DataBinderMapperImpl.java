/*
 * Maps Android layout resource ids and tag strings to the data binding classes of 66 layouts,
 * serving as the DataBinderMapper for the AndroidX data binding library. getDataBinder converts a
 * resource id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two
 * switch methods by blocks of fifty, and that method checks the root view's tag before
 * constructing the matching binding class. getLayoutId runs the reverse path, from a tag string to
 * a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every
 * table is static, is filled once in a static initializer and is only read afterwards.
 * collectDependencies returns one further mapper from the AndroidX base adapters package.
 */
package com.daldalio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.databinding.ActivityAudioSettingBindingImpl;
import com.daldalio.databinding.ActivityCoolzoneSettingsBindingImpl;
import com.daldalio.databinding.ActivityEditEmailBindingImpl;
import com.daldalio.databinding.ActivityForgotPasswordBindingImpl;
import com.daldalio.databinding.ActivityLoginBindingImpl;
import com.daldalio.databinding.ActivityNotificationsBindingImpl;
import com.daldalio.databinding.ActivityProfileBuildUpBindingImpl;
import com.daldalio.databinding.ActivityRateUsBindingImpl;
import com.daldalio.databinding.ActivityRenameSpaBindingImpl;
import com.daldalio.databinding.ActivityResetPasswordBindingImpl;
import com.daldalio.databinding.ActivitySignUpBindingImpl;
import com.daldalio.databinding.ActivitySpaDetailsBindingImpl;
import com.daldalio.databinding.ActivitySpaOnboardBindingImpl;
import com.daldalio.databinding.ActivitySpaSettingsBindingImpl;
import com.daldalio.databinding.ActivityTermsAndPrivacyBindingImpl;
import com.daldalio.databinding.ActivityTimeToConnectSpaBindingImpl;
import com.daldalio.databinding.ActivityVerifyOtpBindingImpl;
import com.daldalio.databinding.ActivityVerifyOtpfbBindingImpl;
import com.daldalio.databinding.ActivityWarrentyBindingImpl;
import com.daldalio.databinding.ActivityWelcomeBindingImpl;
import com.daldalio.databinding.AppBarHomeBindingImpl;
import com.daldalio.databinding.DialogAskToAddExistingSpaBindingImpl;
import com.daldalio.databinding.DialogAudioOptionsBindingImpl;
import com.daldalio.databinding.DialogInfoMessageBindingImpl;
import com.daldalio.databinding.DialogJetPumpControlBindingImpl;
import com.daldalio.databinding.DialogListofOldSpasBindingImpl;
import com.daldalio.databinding.DialogPasswordResetSuccessfullyBindingImpl;
import com.daldalio.databinding.DialogPowerDownYourSpaBindingImpl;
import com.daldalio.databinding.DialogSendSpaInvitationsBindingImpl;
import com.daldalio.databinding.DialogShowErrorOrSuccessMessageBindingImpl;
import com.daldalio.databinding.DialogWaterControlControlBindingImpl;
import com.daldalio.databinding.FragmentAccessoriesSettingBindingImpl;
import com.daldalio.databinding.FragmentAddUserBindingImpl;
import com.daldalio.databinding.FragmentChangePasswordBindingImpl;
import com.daldalio.databinding.FragmentCompleteConnectionBindingImpl;
import com.daldalio.databinding.FragmentCongratulationsBindingImpl;
import com.daldalio.databinding.FragmentConnectHnatoPowerBindingImpl;
import com.daldalio.databinding.FragmentConnectHnatoRouterBindingImpl;
import com.daldalio.databinding.FragmentEnusreHnaNearRouterBindingImpl;
import com.daldalio.databinding.FragmentHawkSettingBindingImpl;
import com.daldalio.databinding.FragmentHnaSnaSyncBindingImpl;
import com.daldalio.databinding.FragmentHomeBindingImpl;
import com.daldalio.databinding.FragmentMyProfileBindingImpl;
import com.daldalio.databinding.FragmentMySpasBindingImpl;
import com.daldalio.databinding.FragmentMyUsersBindingImpl;
import com.daldalio.databinding.FragmentPowerAppliedBindingImpl;
import com.daldalio.databinding.FragmentPowerUpYourSpaBindingImpl;
import com.daldalio.databinding.FragmentSpaNotificationBindingImpl;
import com.daldalio.databinding.FragmentSpaVpBindingImpl;
import com.daldalio.databinding.FragmentSucessfullyConnectedBindingImpl;
import com.daldalio.databinding.FragmentSupportFragmentBindingImpl;
import com.daldalio.databinding.FragmentTimeToInstallHnaBindingImpl;
import com.daldalio.databinding.FragmentTncPrivacyBindingImpl;
import com.daldalio.databinding.FragmentToolSettingBindingImpl;
import com.daldalio.databinding.FragmentTransferOwnershipBindingImpl;
import com.daldalio.databinding.FragmentWaitForFiveMinBindingImpl;
import com.daldalio.databinding.JetsControlCardviewBindingImpl;
import com.daldalio.databinding.LayoutImageDialogBindingImpl;
import com.daldalio.databinding.ListOfOldSpasCvBindingImpl;
import com.daldalio.databinding.MySpasCardviewBindingImpl;
import com.daldalio.databinding.MyUserCardviewBindingImpl;
import com.daldalio.databinding.NotificationItemCvBindingImpl;
import com.daldalio.databinding.OutputPopupBindingImpl;
import com.daldalio.databinding.SpaAccessoriesCardviewBindingImpl;
import com.daldalio.databinding.SpaSettingBmDialogBindingImpl;
import com.daldalio.databinding.UsersListSpaDetailsCvBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field is static and final, and the methods read only those static
 * tables, so any two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids run from 1 to 66 with no gaps, in alphabetical order of layout name. Zero
   * is left unused because SparseIntArray.get returns 0 for a key it lacks, and getDataBinder
   * reads 0 as an unknown layout. A constant's value also decides which switch method must hold
   * its case, since getDataBinder routes by (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYAUDIOSETTING = 1;

  private static final int LAYOUT_ACTIVITYCOOLZONESETTINGS = 2;

  private static final int LAYOUT_ACTIVITYEDITEMAIL = 3;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 6;

  private static final int LAYOUT_ACTIVITYPROFILEBUILDUP = 7;

  private static final int LAYOUT_ACTIVITYRATEUS = 8;

  private static final int LAYOUT_ACTIVITYRENAMESPA = 9;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYSIGNUP = 11;

  private static final int LAYOUT_ACTIVITYSPADETAILS = 12;

  private static final int LAYOUT_ACTIVITYSPAONBOARD = 13;

  private static final int LAYOUT_ACTIVITYSPASETTINGS = 14;

  private static final int LAYOUT_ACTIVITYTERMSANDPRIVACY = 15;

  private static final int LAYOUT_ACTIVITYTIMETOCONNECTSPA = 16;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 17;

  private static final int LAYOUT_ACTIVITYVERIFYOTPFB = 18;

  private static final int LAYOUT_ACTIVITYWARRENTY = 19;

  private static final int LAYOUT_ACTIVITYWELCOME = 20;

  private static final int LAYOUT_APPBARHOME = 21;

  private static final int LAYOUT_DIALOGASKTOADDEXISTINGSPA = 22;

  private static final int LAYOUT_DIALOGAUDIOOPTIONS = 23;

  private static final int LAYOUT_DIALOGINFOMESSAGE = 24;

  private static final int LAYOUT_DIALOGJETPUMPCONTROL = 25;

  private static final int LAYOUT_DIALOGLISTOFOLDSPAS = 26;

  private static final int LAYOUT_DIALOGPASSWORDRESETSUCCESSFULLY = 27;

  private static final int LAYOUT_DIALOGPOWERDOWNYOURSPA = 28;

  private static final int LAYOUT_DIALOGSENDSPAINVITATIONS = 29;

  private static final int LAYOUT_DIALOGSHOWERRORORSUCCESSMESSAGE = 30;

  private static final int LAYOUT_DIALOGWATERCONTROLCONTROL = 31;

  private static final int LAYOUT_FRAGMENTACCESSORIESSETTING = 32;

  private static final int LAYOUT_FRAGMENTADDUSER = 33;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTCOMPLETECONNECTION = 35;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONS = 36;

  private static final int LAYOUT_FRAGMENTCONNECTHNATOPOWER = 37;

  private static final int LAYOUT_FRAGMENTCONNECTHNATOROUTER = 38;

  private static final int LAYOUT_FRAGMENTENUSREHNANEARROUTER = 39;

  private static final int LAYOUT_FRAGMENTHAWKSETTING = 40;

  private static final int LAYOUT_FRAGMENTHNASNASYNC = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 43;

  private static final int LAYOUT_FRAGMENTMYSPAS = 44;

  private static final int LAYOUT_FRAGMENTMYUSERS = 45;

  private static final int LAYOUT_FRAGMENTPOWERAPPLIED = 46;

  private static final int LAYOUT_FRAGMENTPOWERUPYOURSPA = 47;

  private static final int LAYOUT_FRAGMENTSPANOTIFICATION = 48;

  private static final int LAYOUT_FRAGMENTSPAVP = 49;

  /**
   * Value 50 is the last id in the first block: (50 - 1) / 50 = 49 / 50 = 0, so its case sits in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTSUCESSFULLYCONNECTED = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1, so this id and every later one up to 66 is
   * served by internalGetViewDataBinding1, not by the first method.
   */
  private static final int LAYOUT_FRAGMENTSUPPORTFRAGMENT = 51;

  private static final int LAYOUT_FRAGMENTTIMETOINSTALLHNA = 52;

  private static final int LAYOUT_FRAGMENTTNCPRIVACY = 53;

  private static final int LAYOUT_FRAGMENTTOOLSETTING = 54;

  private static final int LAYOUT_FRAGMENTTRANSFEROWNERSHIP = 55;

  private static final int LAYOUT_FRAGMENTWAITFORFIVEMIN = 56;

  private static final int LAYOUT_JETSCONTROLCARDVIEW = 57;

  private static final int LAYOUT_LAYOUTIMAGEDIALOG = 58;

  private static final int LAYOUT_LISTOFOLDSPASCV = 59;

  private static final int LAYOUT_MYSPASCARDVIEW = 60;

  private static final int LAYOUT_MYUSERCARDVIEW = 61;

  private static final int LAYOUT_NOTIFICATIONITEMCV = 62;

  private static final int LAYOUT_OUTPUTPOPUP = 63;

  private static final int LAYOUT_SPAACCESSORIESCARDVIEW = 64;

  private static final int LAYOUT_SPASETTINGBMDIALOG = 65;

  /**
   * The highest internal id, giving (66 - 1) / 50 = 1, so two switch methods cover the whole
   * range. A constant of 101 or more would give block 2, which the switch in getDataBinder has no
   * case for, so that layout would get null back.
   */
  private static final int LAYOUT_USERSLISTSPADETAILSCV = 66;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 66 equals the number of puts in the static block below, so the array does not have to grow
   * while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once, when the class is initialized. Each layout's internal id must be the label of the
    // case that builds its binding, or getDataBinder would check the wrong tag string and throw.
    // If two puts used the same resource id, the later one would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_setting, LAYOUT_ACTIVITYAUDIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coolzone_settings, LAYOUT_ACTIVITYCOOLZONESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_email, LAYOUT_ACTIVITYEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_build_up, LAYOUT_ACTIVITYPROFILEBUILDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_us, LAYOUT_ACTIVITYRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rename_spa, LAYOUT_ACTIVITYRENAMESPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spa_details, LAYOUT_ACTIVITYSPADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spa_onboard, LAYOUT_ACTIVITYSPAONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spa_settings, LAYOUT_ACTIVITYSPASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_privacy, LAYOUT_ACTIVITYTERMSANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_to_connect_spa, LAYOUT_ACTIVITYTIMETOCONNECTSPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otpfb, LAYOUT_ACTIVITYVERIFYOTPFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warrenty, LAYOUT_ACTIVITYWARRENTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_to_add_existing_spa, LAYOUT_DIALOGASKTOADDEXISTINGSPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_options, LAYOUT_DIALOGAUDIOOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_message, LAYOUT_DIALOGINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jet_pump_control, LAYOUT_DIALOGJETPUMPCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_listof_old_spas, LAYOUT_DIALOGLISTOFOLDSPAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_reset_successfully, LAYOUT_DIALOGPASSWORDRESETSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_power_down_your_spa, LAYOUT_DIALOGPOWERDOWNYOURSPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_spa_invitations, LAYOUT_DIALOGSENDSPAINVITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_error_or_success_message, LAYOUT_DIALOGSHOWERRORORSUCCESSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_water_control_control, LAYOUT_DIALOGWATERCONTROLCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accessories_setting, LAYOUT_FRAGMENTACCESSORIESSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_user, LAYOUT_FRAGMENTADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_connection, LAYOUT_FRAGMENTCOMPLETECONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulations, LAYOUT_FRAGMENTCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_hnato_power, LAYOUT_FRAGMENTCONNECTHNATOPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_hnato_router, LAYOUT_FRAGMENTCONNECTHNATOROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enusre_hna_near_router, LAYOUT_FRAGMENTENUSREHNANEARROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hawk_setting, LAYOUT_FRAGMENTHAWKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hna_sna_sync, LAYOUT_FRAGMENTHNASNASYNC);
    // fragment_home gets internal id 42, and (42 - 1) / 50 = 0, so its binding is built in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_spas, LAYOUT_FRAGMENTMYSPAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_users, LAYOUT_FRAGMENTMYUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_applied, LAYOUT_FRAGMENTPOWERAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_up_your_spa, LAYOUT_FRAGMENTPOWERUPYOURSPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spa_notification, LAYOUT_FRAGMENTSPANOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spa_vp, LAYOUT_FRAGMENTSPAVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sucessfully_connected, LAYOUT_FRAGMENTSUCESSFULLYCONNECTED);
    // From this entry on, the internal ids are 51 to 66, and every one of them is handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_fragment, LAYOUT_FRAGMENTSUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_to_install_hna, LAYOUT_FRAGMENTTIMETOINSTALLHNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tnc_privacy, LAYOUT_FRAGMENTTNCPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_setting, LAYOUT_FRAGMENTTOOLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_ownership, LAYOUT_FRAGMENTTRANSFEROWNERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_for_five_min, LAYOUT_FRAGMENTWAITFORFIVEMIN);
    // jets_control_cardview gets 57, and (57 - 1) / 50 = 1 sends it to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jets_control_cardview, LAYOUT_JETSCONTROLCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_dialog, LAYOUT_LAYOUTIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_of_old_spas_cv, LAYOUT_LISTOFOLDSPASCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_spas_cardview, LAYOUT_MYSPASCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_user_cardview, LAYOUT_MYUSERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_cv, LAYOUT_NOTIFICATIONITEMCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.output_popup, LAYOUT_OUTPUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spa_accessories_cardview, LAYOUT_SPAACCESSORIESCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spa_setting_bm_dialog, LAYOUT_SPASETTINGBMDIALOG);
    // The last entry, with value 66. The array now holds exactly 66 keys, matching its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.users_list_spa_details_cv, LAYOUT_USERSLISTSPADETAILSCV);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root's tag with the one
   * exact string its layout expects and constructs that layout's binding class from the component
   * and view. Any other tag throws IllegalArgumentException. The only caller, getDataBinder, has
   * already rejected a null tag, and String.equals would return false for null in any case.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the dense value taken from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id,
    // which is why the case labels are the LAYOUT_ constants.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAUDIOSETTING: {
        // Example: getDataBinder called with R.layout.activity_audio_setting finds internal id 1,
        // and (1 - 1) / 50 = 0, so control arrives here. A root tagged
        // layout/activity_audio_setting_0 then yields ActivityAudioSettingBindingImpl.
        if ("layout/activity_audio_setting_0".equals(tag)) {
          return new ActivityAudioSettingBindingImpl(component, view);
        }
        // Reached when the root carries any other object or string, for instance the tag of a
        // different layout. String concatenation puts the received tag's toString into the
        // message.
        throw new IllegalArgumentException("The tag for activity_audio_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOLZONESETTINGS: {
        if ("layout/activity_coolzone_settings_0".equals(tag)) {
          return new ActivityCoolzoneSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coolzone_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITEMAIL: {
        if ("layout/activity_edit_email_0".equals(tag)) {
          return new ActivityEditEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // Internal id 5 routes here. equals is case-sensitive and does no trimming, so the tag must
      // match the literal character for character.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEBUILDUP: {
        if ("layout/activity_profile_build_up_0".equals(tag)) {
          return new ActivityProfileBuildUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_build_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEUS: {
        if ("layout/activity_rate_us_0".equals(tag)) {
          return new ActivityRateUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENAMESPA: {
        if ("layout/activity_rename_spa_0".equals(tag)) {
          return new ActivityRenameSpaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rename_spa is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPADETAILS: {
        if ("layout/activity_spa_details_0".equals(tag)) {
          return new ActivitySpaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spa_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPAONBOARD: {
        if ("layout/activity_spa_onboard_0".equals(tag)) {
          return new ActivitySpaOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spa_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPASETTINGS: {
        if ("layout/activity_spa_settings_0".equals(tag)) {
          return new ActivitySpaSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spa_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDPRIVACY: {
        if ("layout/activity_terms_and_privacy_0".equals(tag)) {
          return new ActivityTermsAndPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMETOCONNECTSPA: {
        if ("layout/activity_time_to_connect_spa_0".equals(tag)) {
          return new ActivityTimeToConnectSpaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_to_connect_spa is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYOTP: {
        if ("layout/activity_verify_otp_0".equals(tag)) {
          return new ActivityVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
      }
      // activity_verify_otpfb and activity_verify_otp in the case above are separate layouts with
      // separate tag strings. A root tagged for one but passed with the other's resource id fails
      // the test and throws.
      case  LAYOUT_ACTIVITYVERIFYOTPFB: {
        if ("layout/activity_verify_otpfb_0".equals(tag)) {
          return new ActivityVerifyOtpfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otpfb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARRENTY: {
        if ("layout/activity_warrenty_0".equals(tag)) {
          return new ActivityWarrentyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warrenty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARHOME: {
        if ("layout/app_bar_home_0".equals(tag)) {
          return new AppBarHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGASKTOADDEXISTINGSPA: {
        if ("layout/dialog_ask_to_add_existing_spa_0".equals(tag)) {
          return new DialogAskToAddExistingSpaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_to_add_existing_spa is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOOPTIONS: {
        if ("layout/dialog_audio_options_0".equals(tag)) {
          return new DialogAudioOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFOMESSAGE: {
        if ("layout/dialog_info_message_0".equals(tag)) {
          return new DialogInfoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJETPUMPCONTROL: {
        if ("layout/dialog_jet_pump_control_0".equals(tag)) {
          return new DialogJetPumpControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jet_pump_control is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTOFOLDSPAS: {
        if ("layout/dialog_listof_old_spas_0".equals(tag)) {
          return new DialogListofOldSpasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_listof_old_spas is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSWORDRESETSUCCESSFULLY: {
        if ("layout/dialog_password_reset_successfully_0".equals(tag)) {
          return new DialogPasswordResetSuccessfullyBindingImpl(component, view);
        }
        // The message names the layout without the layout/ prefix or the _0 suffix, while the test
        // compares the full tag. The Received part shows what the root actually carried, which
        // helps match the view to its layout.
        throw new IllegalArgumentException("The tag for dialog_password_reset_successfully is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOWERDOWNYOURSPA: {
        if ("layout/dialog_power_down_your_spa_0".equals(tag)) {
          return new DialogPowerDownYourSpaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_power_down_your_spa is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDSPAINVITATIONS: {
        if ("layout/dialog_send_spa_invitations_0".equals(tag)) {
          return new DialogSendSpaInvitationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_spa_invitations is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWERRORORSUCCESSMESSAGE: {
        if ("layout/dialog_show_error_or_success_message_0".equals(tag)) {
          return new DialogShowErrorOrSuccessMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_error_or_success_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATERCONTROLCONTROL: {
        if ("layout/dialog_water_control_control_0".equals(tag)) {
          return new DialogWaterControlControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_water_control_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCESSORIESSETTING: {
        if ("layout/fragment_accessories_setting_0".equals(tag)) {
          return new FragmentAccessoriesSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accessories_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDUSER: {
        if ("layout/fragment_add_user_0".equals(tag)) {
          return new FragmentAddUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETECONNECTION: {
        if ("layout/fragment_complete_connection_0".equals(tag)) {
          return new FragmentCompleteConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONGRATULATIONS: {
        if ("layout/fragment_congratulations_0".equals(tag)) {
          return new FragmentCongratulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_congratulations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTHNATOPOWER: {
        if ("layout/fragment_connect_hnato_power_0".equals(tag)) {
          return new FragmentConnectHnatoPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_hnato_power is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTHNATOROUTER: {
        if ("layout/fragment_connect_hnato_router_0".equals(tag)) {
          return new FragmentConnectHnatoRouterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_hnato_router is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENUSREHNANEARROUTER: {
        if ("layout/fragment_enusre_hna_near_router_0".equals(tag)) {
          return new FragmentEnusreHnaNearRouterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enusre_hna_near_router is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAWKSETTING: {
        if ("layout/fragment_hawk_setting_0".equals(tag)) {
          return new FragmentHawkSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hawk_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHNASNASYNC: {
        if ("layout/fragment_hna_sna_sync_0".equals(tag)) {
          return new FragmentHnaSnaSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hna_sna_sync is invalid. Received: " + tag);
      }
      // Internal id 42. A root from any other layout fails here even if it has a data binding
      // class of its own, because each case accepts only its own tag.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSPAS: {
        if ("layout/fragment_my_spas_0".equals(tag)) {
          return new FragmentMySpasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_spas is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYUSERS: {
        if ("layout/fragment_my_users_0".equals(tag)) {
          return new FragmentMyUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERAPPLIED: {
        if ("layout/fragment_power_applied_0".equals(tag)) {
          return new FragmentPowerAppliedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_applied is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERUPYOURSPA: {
        if ("layout/fragment_power_up_your_spa_0".equals(tag)) {
          return new FragmentPowerUpYourSpaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_up_your_spa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPANOTIFICATION: {
        if ("layout/fragment_spa_notification_0".equals(tag)) {
          return new FragmentSpaNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spa_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPAVP: {
        if ("layout/fragment_spa_vp_0".equals(tag)) {
          return new FragmentSpaVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spa_vp is invalid. Received: " + tag);
      }
      // The last case of this method, id 50. Ids 51 to 66 are valid layouts, yet here they would
      // reach default, which is why getDataBinder has to route by block.
      case  LAYOUT_FRAGMENTSUCESSFULLYCONNECTED: {
        if ("layout/fragment_sucessfully_connected_0".equals(tag)) {
          return new FragmentSucessfullyConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sucessfully_connected is invalid. Received: " + tag);
      }
      // Only an id outside 1 to 50 would land here, and getDataBinder sends only ids 1 to 50 to
      // this method.
      default: {
        return null;
      }
    }
  }

  /**
   * Uses the same tag-check-then-construct scheme as internalGetViewDataBinding0, for internal ids
   * 51 to 66. Its default returns null for any id outside that range.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The first id reached here, 51. For example, R.layout.fragment_support_fragment maps to 51
      // and gives block (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSUPPORTFRAGMENT: {
        if ("layout/fragment_support_fragment_0".equals(tag)) {
          return new FragmentSupportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETOINSTALLHNA: {
        if ("layout/fragment_time_to_install_hna_0".equals(tag)) {
          return new FragmentTimeToInstallHnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_to_install_hna is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTNCPRIVACY: {
        if ("layout/fragment_tnc_privacy_0".equals(tag)) {
          return new FragmentTncPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tnc_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLSETTING: {
        if ("layout/fragment_tool_setting_0".equals(tag)) {
          return new FragmentToolSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFEROWNERSHIP: {
        if ("layout/fragment_transfer_ownership_0".equals(tag)) {
          return new FragmentTransferOwnershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_ownership is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITFORFIVEMIN: {
        if ("layout/fragment_wait_for_five_min_0".equals(tag)) {
          return new FragmentWaitForFiveMinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_for_five_min is invalid. Received: " + tag);
      }
      case  LAYOUT_JETSCONTROLCARDVIEW: {
        if ("layout/jets_control_cardview_0".equals(tag)) {
          return new JetsControlCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jets_control_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEDIALOG: {
        if ("layout/layout_image_dialog_0".equals(tag)) {
          return new LayoutImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_dialog is invalid. Received: " + tag);
      }
      // list_of_old_spas_cv, id 59, is a different layout from dialog_listof_old_spas, id 26,
      // which the first method handles. Each accepts only its own tag and builds its own binding
      // class.
      case  LAYOUT_LISTOFOLDSPASCV: {
        if ("layout/list_of_old_spas_cv_0".equals(tag)) {
          return new ListOfOldSpasCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_of_old_spas_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSPASCARDVIEW: {
        if ("layout/my_spas_cardview_0".equals(tag)) {
          return new MySpasCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_spas_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_MYUSERCARDVIEW: {
        if ("layout/my_user_cardview_0".equals(tag)) {
          return new MyUserCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_user_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMCV: {
        if ("layout/notification_item_cv_0".equals(tag)) {
          return new NotificationItemCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTPUTPOPUP: {
        if ("layout/output_popup_0".equals(tag)) {
          return new OutputPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for output_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SPAACCESSORIESCARDVIEW: {
        if ("layout/spa_accessories_cardview_0".equals(tag)) {
          return new SpaAccessoriesCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spa_accessories_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_SPASETTINGBMDIALOG: {
        if ("layout/spa_setting_bm_dialog_0".equals(tag)) {
          return new SpaSettingBmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spa_setting_bm_dialog is invalid. Received: " + tag);
      }
      // Id 66, the highest internal id and the last case of either method.
      case  LAYOUT_USERSLISTSPADETAILSCV: {
        if ("layout/users_list_spa_details_cv_0".equals(tag)) {
          return new UsersListSpaDetailsCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for users_list_spa_details_cv is invalid. Received: " + tag);
      }
      // getDataBinder sends only ids 51 to 66 here, and each of them has a case above.
      default: {
        return null;
      }
    }
  }

  /**
   * Turns a resource id plus one root view into a binding. It looks up the dense id, requires a
   * non-null root tag, picks the switch method by block of fifty, and leaves the exact tag check
   * and construction to that method. It returns null when the resource id is not one of the 66 in
   * the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A resource id that is not in the table
    // therefore gives 0, skips the block below and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view from a layout outside the table
      // never needs to carry one.
      final Object tag = view.getTag();
      // A known layout with an untagged root fails here with RuntimeException before any switch
      // runs. This is what lets the switch methods assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids 1 to 66 into blocks of fifty. Id 1 gives 0 and id 50 gives 49 / 50 = 0; id 51
      // gives 1 and id 66 gives 65 / 50 = 1. Ids here are at least 1 and integer division
      // truncates, so the result is 0 or 1.
      int checkedLocalizedLayoutId = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 have cases. Any other value would fall out of the switch to the final
      // return null.
      switch(checkedLocalizedLayoutId) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layout it only
   * checks that the first view has a tag and throws RuntimeException if it does not. Every call
   * that does not throw returns null, because none of the 66 layouts is built through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked. A null first element would make getTag throw
      // NullPointerException.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null both for unknown layouts and for the 66 known ones.
    return null;
  }

  /**
   * The inverse of the tag checks: an exact tag string such as layout/fragment_home_0 maps to
   * R.layout.fragment_home. A null tag or a string not in the map returns 0, so callers must treat
   * 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps null away from the map lookup. HashMap would accept a null key but
    // holds no entry for one, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here initializes the nested class on first use, so its 66 entries are built
    // only when the first tag lookup is made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a local BR id in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, and it returns _all. SparseArray.get yields null for any other id, and
    // that null is passed to the caller unchecked.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding one newly created base-adapters mapper. The list capacity
   * of 1 matches that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this one, so it cannot be imported without a clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id-to-name table in a nested class, so it is built only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-string-to-R.layout table used by getLayoutId. It is keyed by the same strings the two
   * switch methods accept, and it is built lazily on first access like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for its 66 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key must equal, character for character, the string compared in the matching switch
      // case. If a key were changed here but not there, getLayoutId and getDataBinder would
      // disagree about that layout.
      sKeys.put("layout/activity_audio_setting_0", com.daldalio.R.layout.activity_audio_setting);
      sKeys.put("layout/activity_coolzone_settings_0", com.daldalio.R.layout.activity_coolzone_settings);
      sKeys.put("layout/activity_edit_email_0", com.daldalio.R.layout.activity_edit_email);
      sKeys.put("layout/activity_forgot_password_0", com.daldalio.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", com.daldalio.R.layout.activity_login);
      sKeys.put("layout/activity_notifications_0", com.daldalio.R.layout.activity_notifications);
      sKeys.put("layout/activity_profile_build_up_0", com.daldalio.R.layout.activity_profile_build_up);
      sKeys.put("layout/activity_rate_us_0", com.daldalio.R.layout.activity_rate_us);
      sKeys.put("layout/activity_rename_spa_0", com.daldalio.R.layout.activity_rename_spa);
      sKeys.put("layout/activity_reset_password_0", com.daldalio.R.layout.activity_reset_password);
      sKeys.put("layout/activity_sign_up_0", com.daldalio.R.layout.activity_sign_up);
      sKeys.put("layout/activity_spa_details_0", com.daldalio.R.layout.activity_spa_details);
      sKeys.put("layout/activity_spa_onboard_0", com.daldalio.R.layout.activity_spa_onboard);
      sKeys.put("layout/activity_spa_settings_0", com.daldalio.R.layout.activity_spa_settings);
      sKeys.put("layout/activity_terms_and_privacy_0", com.daldalio.R.layout.activity_terms_and_privacy);
      sKeys.put("layout/activity_time_to_connect_spa_0", com.daldalio.R.layout.activity_time_to_connect_spa);
      sKeys.put("layout/activity_verify_otp_0", com.daldalio.R.layout.activity_verify_otp);
      sKeys.put("layout/activity_verify_otpfb_0", com.daldalio.R.layout.activity_verify_otpfb);
      sKeys.put("layout/activity_warrenty_0", com.daldalio.R.layout.activity_warrenty);
      sKeys.put("layout/activity_welcome_0", com.daldalio.R.layout.activity_welcome);
      sKeys.put("layout/app_bar_home_0", com.daldalio.R.layout.app_bar_home);
      sKeys.put("layout/dialog_ask_to_add_existing_spa_0", com.daldalio.R.layout.dialog_ask_to_add_existing_spa);
      sKeys.put("layout/dialog_audio_options_0", com.daldalio.R.layout.dialog_audio_options);
      sKeys.put("layout/dialog_info_message_0", com.daldalio.R.layout.dialog_info_message);
      sKeys.put("layout/dialog_jet_pump_control_0", com.daldalio.R.layout.dialog_jet_pump_control);
      sKeys.put("layout/dialog_listof_old_spas_0", com.daldalio.R.layout.dialog_listof_old_spas);
      sKeys.put("layout/dialog_password_reset_successfully_0", com.daldalio.R.layout.dialog_password_reset_successfully);
      sKeys.put("layout/dialog_power_down_your_spa_0", com.daldalio.R.layout.dialog_power_down_your_spa);
      sKeys.put("layout/dialog_send_spa_invitations_0", com.daldalio.R.layout.dialog_send_spa_invitations);
      sKeys.put("layout/dialog_show_error_or_success_message_0", com.daldalio.R.layout.dialog_show_error_or_success_message);
      sKeys.put("layout/dialog_water_control_control_0", com.daldalio.R.layout.dialog_water_control_control);
      sKeys.put("layout/fragment_accessories_setting_0", com.daldalio.R.layout.fragment_accessories_setting);
      sKeys.put("layout/fragment_add_user_0", com.daldalio.R.layout.fragment_add_user);
      sKeys.put("layout/fragment_change_password_0", com.daldalio.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_complete_connection_0", com.daldalio.R.layout.fragment_complete_connection);
      sKeys.put("layout/fragment_congratulations_0", com.daldalio.R.layout.fragment_congratulations);
      sKeys.put("layout/fragment_connect_hnato_power_0", com.daldalio.R.layout.fragment_connect_hnato_power);
      sKeys.put("layout/fragment_connect_hnato_router_0", com.daldalio.R.layout.fragment_connect_hnato_router);
      sKeys.put("layout/fragment_enusre_hna_near_router_0", com.daldalio.R.layout.fragment_enusre_hna_near_router);
      sKeys.put("layout/fragment_hawk_setting_0", com.daldalio.R.layout.fragment_hawk_setting);
      sKeys.put("layout/fragment_hna_sna_sync_0", com.daldalio.R.layout.fragment_hna_sna_sync);
      sKeys.put("layout/fragment_home_0", com.daldalio.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_profile_0", com.daldalio.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_spas_0", com.daldalio.R.layout.fragment_my_spas);
      sKeys.put("layout/fragment_my_users_0", com.daldalio.R.layout.fragment_my_users);
      sKeys.put("layout/fragment_power_applied_0", com.daldalio.R.layout.fragment_power_applied);
      sKeys.put("layout/fragment_power_up_your_spa_0", com.daldalio.R.layout.fragment_power_up_your_spa);
      sKeys.put("layout/fragment_spa_notification_0", com.daldalio.R.layout.fragment_spa_notification);
      sKeys.put("layout/fragment_spa_vp_0", com.daldalio.R.layout.fragment_spa_vp);
      sKeys.put("layout/fragment_sucessfully_connected_0", com.daldalio.R.layout.fragment_sucessfully_connected);
      // This map has no blocks and ignores internal ids. fragment_support_fragment maps straight
      // to its resource id, although in getDataBinder it is the first layout sent to
      // internalGetViewDataBinding1.
      sKeys.put("layout/fragment_support_fragment_0", com.daldalio.R.layout.fragment_support_fragment);
      sKeys.put("layout/fragment_time_to_install_hna_0", com.daldalio.R.layout.fragment_time_to_install_hna);
      sKeys.put("layout/fragment_tnc_privacy_0", com.daldalio.R.layout.fragment_tnc_privacy);
      sKeys.put("layout/fragment_tool_setting_0", com.daldalio.R.layout.fragment_tool_setting);
      sKeys.put("layout/fragment_transfer_ownership_0", com.daldalio.R.layout.fragment_transfer_ownership);
      sKeys.put("layout/fragment_wait_for_five_min_0", com.daldalio.R.layout.fragment_wait_for_five_min);
      sKeys.put("layout/jets_control_cardview_0", com.daldalio.R.layout.jets_control_cardview);
      sKeys.put("layout/layout_image_dialog_0", com.daldalio.R.layout.layout_image_dialog);
      sKeys.put("layout/list_of_old_spas_cv_0", com.daldalio.R.layout.list_of_old_spas_cv);
      sKeys.put("layout/my_spas_cardview_0", com.daldalio.R.layout.my_spas_cardview);
      sKeys.put("layout/my_user_cardview_0", com.daldalio.R.layout.my_user_cardview);
      sKeys.put("layout/notification_item_cv_0", com.daldalio.R.layout.notification_item_cv);
      sKeys.put("layout/output_popup_0", com.daldalio.R.layout.output_popup);
      sKeys.put("layout/spa_accessories_cardview_0", com.daldalio.R.layout.spa_accessories_cardview);
      sKeys.put("layout/spa_setting_bm_dialog_0", com.daldalio.R.layout.spa_setting_bm_dialog);
      // The last of 66 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP, so every layout
      // that getDataBinder can build also has a tag that getLayoutId resolves.
      sKeys.put("layout/users_list_spa_details_cv_0", com.daldalio.R.layout.users_list_spa_details_cv);
    }
  }
}
