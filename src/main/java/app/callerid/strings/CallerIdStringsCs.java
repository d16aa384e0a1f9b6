/*
 * Supplies Czech text for the caller-ID screens and settings. The constructor assigns string
 * fields inherited from CallerIdStringsBase.BaseStrings one at a time. A finished instance
 * therefore holds Czech values for every key set here and base-class values for any key it skips.
 * The class holds no other state and takes no input, so the values are fixed once construction
 * ends.
 */
package app.callerid.strings;

/**
 * Czech localization strings.
 */
public final class CallerIdStringsCs extends CallerIdStringsBase.BaseStrings {
    /**
     * Only fills fields inherited from BaseStrings; any field not set here keeps the
     * base class value. Protected access limits construction to this package or subclasses.
     */
    protected CallerIdStringsCs() {
        noResultsWeakNetwork = "Nenašly se žádné výsledky kvůli slabému signálu.";
        privateNumber = "Soukromé číslo...";
        searching = "Vyhledávání";
        callEnded = "Hovor ukončen";
        // Same text as unansweredCall further down. The two fields are assigned separately, so
        // edit both when they should keep matching.
        noAnswer = "Volaný hovor nepřijal";
        // Holds the same word as extras. Each field gets its own assignment, so changing one
        // leaves the other as it is.
        other = "Další";
        redial = "Vytočit znovu";
        callNow = "Zavolat hned!";
        save = "Uložit";
        // The ##1 token sits inside the Czech sentence as is, and the Vietnamese class keeps the
        // same token, so a translation must carry it through unchanged.
        missedCallFormat = "Zmeškaný hovor: ##1";
        contactSaved = "Kontakt uložen";
        newContact = "Nový kontakt";
        send = "Odeslat";
        foundIn = "Nalezeno v";
        foundInContacts = "Nalezeno v kontaktech";
        writeReview = "Napsat recenzi (nepovinné)";
        ratingSent = "Hodnocení odesláno";
        rateCompany = "Hodnotit tuto společnost";
        // Lower case, as is introSettings, while the title callerIdSettings starts with a capital.
        settings = "nastavení";
        callerIdSettings = "Nastavení Caller ID";
        missedCall = "Zmeškaný hovor";
        missedCallDescription = "Caller ID po zmeškaném hovoru s možností uložit číslo nebo zavolat zpět.";
        completedCall = "Ukončený hovor";
        completedCallDescription = "Calller ID po ukončení hovoru s možností uložit číslo nebo zavolat zpět.";
        unansweredCall = "Volaný hovor nepřijal";
        unansweredCallDescription = "Caller ID po nepřijatém hovoru s možností uložit číslo nebo zavolat zpět.";
        // Ends with a full stop, unlike the other feature titles such as missedCall and
        // completedCall.
        realTimeCallerId = "Caller ID v reálném čase.";
        realTimeCallerIdDescription = "Identifikujte volající - i ty, které nemáte ve svém seznamu.";
        extras = "Další";
        showCallerIdForContacts = "Zobrazit Caller ID u kontaktů v telefonním seznamu";
        realTimeCallerIdPlacement = "Umístění Caller ID v reálném čase";
        placement = "Umístění";
        top = "Nahoře";
        center = "Uprostřed";
        bottom = "Dole";
        about = "O";
        readTermsAndPrivacy = "Přečtěte si Podmínky používání a ochrany osobních údajů";
        version = "Verze";
        currentScreen = "Aktuální obrazovka";
        changesTakeEffect = "Změny se projeví za několik minut";
        note = "Upozorňujeme";
        realTimeCallerIdRequirement = "Caller ID v reálném čase může být aktivní jen s minimálně jednou další aktivovanou funkcí Caller ID.";
        freeCallerId = "Caller ID zdarma";
        // Three paragraphs separated by blank lines. The text opens in lower case without a
        // subject, and its last paragraph repeats readTermsAndPrivacy word for word, so update
        // both together.
        callerIdIntroWithSettings = "má nyní funkci Caller ID. Identifikuje za vás volajícího včetně těch, kteří nejsou ve vašem seznamu. Caller ID se zobrazí jako vyskakovací okno po hovoru a můžete si jej upravovat zcela podle vašich potřeb.\n\nZobrazování Caller ID můžete kdykoliv povolit/zakázat v nastavení.\n\nPřečtěte si Podmínky používání a ochrany osobních údajů";
        introSettings = "nastavení";
        // Shares its first paragraph with callerIdIntroWithSettings and then ends with consent and
        // opt-out text. Keep the shared part identical in both fields.
        callerIdIntroWithEula = "má nyní funkci Caller ID. Identifikuje za vás volajícího včetně těch, kteří nejsou ve vašem seznamu. Caller ID se zobrazí jako vyskakovací okno po hovoru a můžete si jej upravovat zcela podle vašich potřeb.\n\nPoužíváním této služby vyjadřujete souhlas s EULA a Zásadami ochrany osobních údajů (obsahují informace o cookies).\n\nPokud s nimi nesouhlasíte, zablokujte prosím Caller ID v nastavení.";
        goToApp = "Přejít do aplikace";
        block = "Blokovat";
        map = "MAPA";
        // Stored in capitals, like map and submit, while other button labels such as save and send
        // are not.
        like = "TO SE MI LÍBÍ";
        unknownContact = "Neznámý kontakt";
        editPhoneInfo = "Editovat info o telefonním čísle:";
        helpIdentifyNumber = "Pomozte ostatním identifikovat toto číslo";
        gladToHelp = "Jistě - rád(a) pomohu!";
        thanksForHelp = "Díky za pomoc!";
        businessNumber = "Pracovní číslo";
        category = "Kategorie";
        businessName = "Obchodní jméno";
        // The capitalised form of the word assigned to save, kept as a separate value.
        submit = "ULOŽIT";
        firstName = "Křestní jméno";
        lastName = "Příjmení";
        address = "Adresa";
        postalCode = "PSČ";
        city = "Město";
        fillAllFields = "Vyplňte prosím všechna políčka.";
        dontShowAgainForNumber = "U tohoto čísla příště nezobrazujte tuto obrazovku";
        overlayPermissionTitle = "Povolení překrývání oken";
        overlayPermissionDescription = "Aby bylo možné využívat bezplatnou funkci Caller ID, musíme požádat o povolení překrývání oken. Po povolení překrývání jen klepněte zpět";
        ok = "OK";
        permissionsRequired = "Aby bylo možné využívat všechny funkce aplikace, jsou zapotřebí následující povolení:";
        permissionsExplained = "Vysvětlení povolení";
    }
}
