/*
 * Supplies the Hungarian text for the caller ID screens, settings, contact editing and permission
 * prompts by filling, in its constructor, the string fields it inherits from
 * CallerIdStringsBase.BaseStrings; the class adds no behaviour of its own.
 */
package app.callerid.strings;

public final class CallerIdStringsHu extends CallerIdStringsBase.BaseStrings {
  /**
   * Protected in a final class, so only code in app.callerid.strings can create it. Each
   * assignment replaces the inherited value, so a field left out here keeps whatever the base
   * class gives it.
   */
  protected CallerIdStringsHu() {
      noResultsWeakNetwork = "Nincs eredmény a\u00a0gyenge hálózati lefedettség miatt.";
      privateNumber = "Személyes szám...";
      searching = "Keresés...";
      callEnded = "Hívás befejeződött";
      noAnswer = "Nincs válasz";
      other = "Egyéb";
      redial = "Újratárcsázás";
      callNow = "Hívás most!";
      save = "Mentés";
      // ##1 is a marker, not Hungarian text; keep it exactly as written when rewording this
      // string.
      missedCallFormat = "Nem fogadott hívás: ##1";
      contactSaved = "A kapcsolat mentve";
      newContact = "Új kapcsolat";
      send = "Küldés";
      foundIn = "Megtaláltam itt";
      foundInContacts = "Megtaláltam a\u00a0kapcsolatok között";
      writeReview = "Írjon értékelést (választható)";
      ratingSent = "Minősítés elküldve";
      rateCompany = "Értékelje a céget";
      settings = "beállítások";
      callerIdSettings = "Hívóazonosító-beállítások";
      missedCall = "Nem fogadott hívás";
      missedCallDescription = "Hívóazonosító, a nem fogadott hívás utáni mentés vagy visszahívás lehetőségével.";
      completedCall = "Sikeres hívás";
      completedCallDescription = "Hívóazonosító, a sikeres hívás utáni mentés vagy visszahívás lehetőségével.";
      unansweredCall = "Nincs válasz";
      unansweredCallDescription = "Hívóazonosító, a nem fogadott hívás utáni mentés vagy visszahívás lehetőségével.";
      realTimeCallerId = "Valós idejű hívóazonosító";
      realTimeCallerIdDescription = "Hívók azonosítása – még a partnerlistán nem szereplőké is.";
      extras = "Extrák";
      showCallerIdForContacts = "A telefonkönyvben lévő kapcsolatok hívóazonosítójának megjelenítése";
      realTimeCallerIdPlacement = "Valós idejű hívóazonosító elhelyezése";
      placement = "Elhelyezés";
      top = "Fent";
      center = "Középen";
      bottom = "Lent";
      about = "Infó";
      readTermsAndPrivacy = "Olvassa el a használati és adatvédelmi feltételeket";
      version = "Verziószám";
      currentScreen = "Aktuális képernyő";
      changesTakeEffect = "A változások néhány percen belül lépnek érvénybe";
      note = "Megjegyzés";
      realTimeCallerIdRequirement = "A valós idejű hívóazonosító csak legalább egy másik aktivált hívóazonosító funkcióval együtt lehet aktív.";
      freeCallerId = "Ingyenes hívóazonosító";
      // Begins with a lower-case word mid-sentence, so it reads as the continuation of text placed
      // before it; the \n\n escapes split it into three paragraphs, the last repeating
      // readTermsAndPrivacy word for word.
      callerIdIntroWithSettings = "most ingyenes hívóazonosítót tartalmaz. A funkció azonosítja a hívókat – még a partnerlistán nem szereplőket is. A Hívóazonosító előugró ablak formájában jelenik meg a hívást követően, és teljesen az igényeire alakíthatja.\n\nA beállításokban bármikor engedélyezheti/letiltja a hívóazonosítót.\n\nOlvassa el a használati és adatvédelmi feltételeket";
      introSettings = "beállítások";
      // Same lower-case opening paragraph as callerIdIntroWithSettings, followed by a licence and
      // privacy consent paragraph and an opt-out sentence instead of the settings and terms lines.
      callerIdIntroWithEula = "most ingyenes hívóazonosítót tartalmaz. A funkció azonosítja a hívókat – még a partnerlistán nem szereplőket is. A Hívóazonosító előugró ablak formájában jelenik meg a hívást követően, és teljesen az igényeire alakíthatja.\n\nA szolgáltatás használatával elfogadja a Végfelhasználói licencszerződés (EULA) feltételeit és az Adatvédelmi irányelveket (információkat tartalmaz a cookie-használatról).\n\nHa nem ért velük egyet, kérjük, kapcsolja ki a hívóazonosítót a beállításokban.";
      goToApp = "Az alkalmazáshoz";
      block = "Tiltás";
      // Upper case here and in like and submit matches upper-case button labels. save keeps
      // the normal case for other uses.
      map = "TÉRKÉP";
      like = "TETSZIK";
      unknownContact = "Ismeretlen kapcsolat";
      editPhoneInfo = "Adj meg információkat a telefonszámhoz:";
      helpIdentifyNumber = "Segítsen másoknak azonosítani ezt a számot";
      gladToHelp = "Persze – szívesen segítek!";
      thanksForHelp = "Köszönjük a\u00a0segítséget!";
      businessNumber = "Szolgálati telefonszám";
      category = "Kategória";
      businessName = "Vállalkozás neve";
      submit = "MENTÉS";
      firstName = "Utónév";
      lastName = "Vezetéknév";
      address = "Cím";
      city = "Város";
      postalCode = "Irányítószám";
      fillAllFields = "Töltse ki az összes mezőt";
      dontShowAgainForNumber = "Ez a képernyő ne jelenjen meg többé ezzel a számmal kapcsolatban";
      overlayPermissionTitle = "Felugró ablak engedélyezése";
      // The „ and ” are Hungarian typographic quotes, not ASCII double quotes, so they need no
      // escaping inside the Java literal.
      overlayPermissionDescription = "Az ingyenes hívóazonosító használatához engedélyeznie kell a felugró ablakokat. Az engedély megadása után nyomja meg a „vissza” gombot.";
      ok = "Rendben";
      permissionsRequired = "Az alkalmazás összes funkciójának használatához a következő engedélyekre van szükséged:";
      permissionsExplained = "Az engedélyekhez tartozó magyarázat";
  }
 
}
