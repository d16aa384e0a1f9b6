package app.callerid.strings;

import android.Manifest;
import android.provider.Settings;

import java.util.Locale;

/**
 * Picks the caller ID strings for the device language.
 */
public final class CallerIdStringsBase {

  /**
   * Returns a new set for the default locale's language, or a plain BaseStrings, whose fields are
   * all null, for a language without a set.
   */
  public static BaseStrings getInstance() {
    switch (Locale.getDefault().getLanguage()) {
      case "hu": return new CallerIdStringsHu();
      case "uk": return new CallerIdStringsUk();
      case "cs": return new CallerIdStringsCs();
      case "fi": return new CallerIdStringsFi();
      case "ms": return new CallerIdStringsMs();
      case "no": case "nb": return new CallerIdStringsNo();
      case "tr": return new CallerIdStringsTr();
      case "vi": return new CallerIdStringsVi();
      case "nl": return new DutchCallerIdStrings();
      case "th": return new CallerIdStringsTh();
      default: return new BaseStrings();
    }
  }

  /**
   * Every text the language sets assign. A set leaves the texts it has no value for null.
   */
  public static class BaseStrings {
    public String
      noResultsWeakNetwork, privateNumber, searching, callEnded, noAnswer, other, redial,
      callNow, save, missedCallFormat, contactSaved, newContact, send, foundIn, foundInContacts,
      writeReview, ratingSent, rateCompany, settings, callerIdSettings, missedCall,
      missedCallDescription, completedCall, completedCallDescription, unansweredCall,
      unansweredCallDescription, realTimeCallerId, realTimeCallerIdDescription, extras,
      showCallerIdForContacts, realTimeCallerIdPlacement, placement, top, center, bottom, about,
      readTermsAndPrivacy, version, currentScreen, changesTakeEffect, note,
      realTimeCallerIdRequirement, freeCallerId, callerIdIntroWithSettings, introSettings,
      callerIdIntroWithEula, goToApp, block, map, like, unknownContact, editPhoneInfo,
      helpIdentifyNumber, gladToHelp, thanksForHelp, businessNumber, category, businessName,
      submit, firstName, lastName, address, postalCode, city, fillAllFields,
      dontShowAgainForNumber, overlayPermissionTitle, overlayPermissionDescription, ok,
      permissionsRequired, permissionsExplained, privacyPolicy, eula, blocked;

    /**
     * The set's overlay permission title, else the permission's short name.
     */
    public String getPermissionLabel(String permission) {
      return pick(permission, overlayPermissionTitle);
    }

    /**
     * The set's OK text for the overlay permission, else the permission's short name.
     */
    public String getPermissionGrantedText(String permission) {
      return pick(permission, ok);
    }

    /**
     * The set's overlay permission explanation, else the permission's short name.
     */
    public String getPermissionDeniedText(String permission) {
      return pick(permission, overlayPermissionDescription);
    }

    private static String pick(String permission, String text) {
      if (text != null && (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(permission)
              || Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission))) {
        return text;
      }
      return permission.substring(permission.lastIndexOf('.') + 1);
    }
  }
}
