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
      case "hu": return new CallerIdStrings();
      case "uk": return new CallerIdStrings2();
      case "cs": return new CallerIdStringsCs();
      case "fi": return new CallerIdStringsFi();
      case "ms": return new CallerIdStringsMs();
      case "no": case "nb": return new CallerIdStringsNo();
      case "tr": return new CallerIdStringsTr();
      case "vi": return new CallerIdStringsVi();
      case "nl": return new DutchCallerIdStrings();
      case "th": return new StringResources();
      default: return new BaseStrings();
    }
  }

  /**
   * Every field the language sets assign. The sets name the same texts differently, so each one
   * fills only its own names and leaves the others null.
   */
  public static class BaseStrings {
    public String
      about, aboutProgram, additionalOptions, address, addressLine, allowOverlay, allowPopup,
      allowPopupExplanation, attention, block, blocked, bottom, businessName, businessNumber,
      businessPhoneNumber, callBack, callCompleted, callCompletedDescription,
      callCompletedInfo, callCompletedTitle, callEnded, callFinished, callNow,
      callerIdAfterEnded, callerIdAfterMissed, callerIdAfterUnanswered,
      callerIdIntroWithEula, callerIdIntroWithSettings, callerIdPlacement, callerIdRealTime,
      callerIdRealTimeNote, callerIdSettings, callerIdSettingsTitle, callerIdSetup, category,
      center, changesActiveSoon, changesDelayed, changesTakeEffect, city, companyName,
      completedCall, completedCallDescription, contactSaved, currentScreen,
      detailedPermissions, doNotShowAgain, doNotShowForNumber, dontShowAgain,
      dontShowAgainForNumber, dontShowForNumber, editPhoneInfo, enterNumberInfo, eula,
      extras, fillAllFields, findOutCaller, firstName, floorPlan, foundIn, foundInContacts,
      freeCallerId, freeCallerIdConsentDescription, freeCallerIdConsentText,
      freeCallerIdDescription, freeCallerIdDescriptionAlt, freeCallerIdDescriptionFull,
      freeCallerIdPopupText, freeCallerIdTitle, gladToHelp, goToApp, goToApps, helpConfirm,
      helpIdentify, helpIdentifyNumber, helpYesAnswer, identifyCallers, index, info,
      introSettings, lastName, later, like, map, middle, missedCall, missedCallAt,
      missedCallDescription, missedCallFormat, missedCallInfo, missedCallTitle, more, name,
      newContact, noAnswer, noAnswerCall, noAnswerDescription, noAnswerInfo, noAnswerLabel,
      noAnswerTitle, noResultsMessage, noResultsNetworkError, noResultsNetworkMessage,
      noResultsWeakNetwork, noResultsWeakSignal, note, ok, other, overlayPermission,
      overlayPermissionDescription, overlayPermissionTitle, overlayRequest,
      permissionExplained, permissionsDescription, permissionsExplained,
      permissionsExplanation, permissionsNeeded, permissionsRequired,
      permissionsRequiredText, placed, placement, pleaseNote, popupPermission,
      popupPermissionExplanation, positionBottom, positionMiddle, positionSuffix,
      positionTop, postalCode, privacyPolicy, privateNumber, rateBusiness, rateCompany,
      ratingSent, readTerms, readTermsAndPrivacy, readTermsPrivacy, realTimeCallerId,
      realTimeCallerIdDescription, realTimeCallerIdPlacement, realTimeCallerIdRequirement,
      realtimeCallerId, realtimeCallerIdDescription, realtimeCallerIdPlacement,
      realtimeCallerIdTitle, realtimePosition, realtimePositionTitle,
      realtimeRequiresFeature, realtimeRequiresOption, realtimeRequiresOtherFeature, redial,
      repeatedCall, reviewSent, save, saveUpper, saveUppercase, searching, send, settings,
      settingsAction, settingsLabel, settingsLabelAlt, settingsLower, setup, setupLower,
      showCallerIdContacts, showCallerIdForContacts, showForContacts, showInDialer, submit,
      sureHappyToHelp, sureHelp, surname, thankYouForHelp, thanksForHelp, thanksForHelping,
      thanksHelp, toApp, top, unansweredCall, unansweredCallDescription, unknownContact,
      version, versionNumber, viewDirections, workNumber, writeReview, writeReviewOptional,
      messageText01, messageText02, messageText03, messageText04, messageText05,
      messageText06, messageText07, messageText08, messageText09, messageText10,
      messageText11, messageText12, messageText13, messageText14, messageText15,
      messageText16, messageText17, messageText18, messageText19, messageText20,
      messageText21, messageText22, messageText23, messageText24, messageText25,
      messageText26, messageText27, messageText28, messageText29, messageText30,
      messageText31, messageText32, messageText33, messageText34, messageText35,
      messageText36, messageText37, messageText38, messageText39, messageText40,
      messageText41, messageText42, messageText43, messageText44, messageText45,
      messageText46, messageText47, messageText48, messageText49, messageText50,
      messageText51, messageText52, messageText53, messageText54, messageText55,
      messageText56, messageText57, messageText58, messageText59, messageText60,
      messageText61, messageText62, messageText63, messageText64, messageText65,
      messageText66, messageText67, messageText68, messageText69, messageText70, messageText71;

    /**
     * The set's overlay permission title, else the permission's short name.
     */
    public String getPermissionLabel(String permission) {
      return pick(permission, allowPopup, overlayPermission, allowOverlay, overlayPermissionTitle,
              popupPermission, messageText67);
    }

    /**
     * The set's OK text for the overlay permission, else the permission's short name.
     */
    public String getPermissionGrantedText(String permission) {
      return pick(permission, ok, later, messageText69);
    }

    /**
     * The set's overlay permission explanation, else the permission's short name.
     */
    public String getPermissionDeniedText(String permission) {
      return pick(permission, allowPopupExplanation, overlayPermissionDescription, overlayRequest,
              popupPermissionExplanation, messageText68);
    }

    private static String pick(String permission, String... texts) {
      if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(permission)
              || Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
        for (String text : texts) {
          if (text != null) {
            return text;
          }
        }
      }
      return permission.substring(permission.lastIndexOf('.') + 1);
    }
  }
}
