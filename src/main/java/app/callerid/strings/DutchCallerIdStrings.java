/*
 * Supplies the Dutch text for the caller-ID screens, settings, intro, contact-editing and
 * permission prompts. The constructor does this by assigning each translated string to a field
 * inherited from CallerIdStringsBase.BaseStrings. Because the class is final and its constructor
 * protected, only code in the same package can create an instance. Any inherited field not
 * assigned here keeps whatever value the base class gives it.
 */
package app.callerid.strings;

public final class DutchCallerIdStrings extends CallerIdStringsBase.BaseStrings {

    /**
     * All work happens here, so the strings are in place as soon as the object exists; the order
     * of assignments does not matter, since each sets a different field.
     */
    protected DutchCallerIdStrings() {
        this.noResultsWeakNetwork = "Er zijn geen resultaten door gebrekkige netwerkdekking.";
        // Ends with the single ellipsis character, as searching does, not three separate dots.
        this.privateNumber = "Privé nummer…";
        this.searching = "Zoeken…";
        this.callEnded = "Oproep voltooid";
        // Same wording as unansweredCall, so a change to one may need the same change in the
        // other.
        this.noAnswer = "Geen antwoord";
        this.other = "Overig";
        this.redial = "Opnieuw bellen";
        this.callNow = "Bel nu!";
        this.save = "Opslaan";
        // The ##1 token is stored as is; nothing in this constructor replaces it, so it must stay
        // exactly as written when the sentence is reworded.
        this.missedCallFormat = "Oproep gemist om: ##1";
        this.contactSaved = "Contactpersoon opgeslagen";
        this.newContact = "Nieuwe contactpersoon";
        this.send = "Verzenden";
        this.foundIn = "Gevonden in";
        this.foundInContacts = "Gevonden in contactpersonen";
        this.writeReview = "Schrijf een recensie (optioneel)";
        this.ratingSent = "Beoordeling verzonden";
        this.rateCompany = "Beoordeel dit bedrijf";
        // Lowercase like introSettings, which fits use inside a sentence or as a link label
        // rather than as a title.
        this.settings = "instellingen";
        this.callerIdSettings = "Instellingen voor nummerweergave";
        this.missedCall = "Gemiste oproep";
        this.missedCallDescription = "Nummerweergave na een gemiste oproep met de optie het nummer op te slaan of terug te bellen.";
        // Reverses the word order of callEnded, which suits a section heading next to
        // completedCallDescription.
        this.completedCall = "Voltooide oproep";
        this.completedCallDescription = "Nummerweergave nadat een oproep is voltooid met de optie het nummer op te slaan of terug te bellen.";
        this.unansweredCall = "Geen antwoord";
        this.unansweredCallDescription = "Nummerweergave na een onbeantwoorde oproep met de optie het nummer op te slaan of terug te bellen.";
        this.realTimeCallerId = "Realtime nummerweergave";
        this.realTimeCallerIdDescription = "Weet wie er belt, zelfs als de beller niet in uw contactpersonenlijst staat.";
        this.extras = "Extra's";
        this.showCallerIdForContacts = "Toon nummerweergave voor contactpersonen in het telefoonboek";
        this.realTimeCallerIdPlacement = "Positie van realtime nummerweergave";
        // Stands beside realTimeCallerIdPlacement and the top, center and bottom options, which
        // all name where the real-time pop-up appears.
        this.placement = "Geplaatst";
        this.top = "Boven";
        this.center = "Midden";
        this.bottom = "Onder";
        this.about = "Over";
        this.readTermsAndPrivacy = "Lees de gebruiks- en privacyvoorwaarden";
        this.version = "Versie";
        this.currentScreen = "Huidig scherm";
        this.changesTakeEffect = "Wijzigingen worden over een paar minuten actief";
        this.note = "Let op";
        // Tells the user why the real-time option cannot be switched on alone, tying it to the
        // missed, completed and unanswered call options above.
        this.realTimeCallerIdRequirement = "Realtime nummerweergave kan alleen worden geactiveerd als er ten minste één nummerweergaveoptie is ingeschakeld.";
        this.freeCallerId = "Gratis nummerweergave";
        // Starts in lowercase with no subject, so callers are expected to put the app name in
        // front of it; the last paragraph repeats the readTermsAndPrivacy text.
        this.callerIdIntroWithSettings = "beschikt nu over gratis nummerweergave. Er wordt meteen getoond wie er belt, zelfs als diegene niet in uw contactpersonenlijst staat. Nummerweergave wordt na een oproep als een pop-up weergegeven en u kunt de informatie volledig naar wens aanpassen.\n\nSchakel nummerweergave via de instellingen in of uit wanneer u wilt.\n\nLees de gebruiks- en privacyvoorwaarden";
        // Holds the same lowercase text as settings.
        this.introSettings = "instellingen";
        // Shares its opening with callerIdIntroWithSettings but ends with the consent wording; the two
        // must be edited together if the shared part changes.
        this.callerIdIntroWithEula = "beschikt nu over gratis nummerweergave. Er wordt meteen getoond wie er belt, zelfs als diegene niet in uw contactpersonenlijst staat. Nummerweergave wordt na een oproep als een pop-up weergegeven en u kunt de informatie volledig naar wens aanpassen.\n\nDoor deze dienst te gebruiken, gaat u akkoord met de Gebruiksvoorwaarden en het Privacybeleid (inclusief informatie over cookies).\n\nAls u niet akkoord gaat, schakel Nummerherkenning dan uit in de instellingen.";
        this.goToApp = "Ga naar de app";
        this.block = "Blokkeren";
        this.map = "PLATTEGROND";
        // Kept in English and uppercase like map and submit, which matches label-style
        // buttons.
        this.like = "LIKE";
        this.unknownContact = "Onbekende contactpersoon";
        this.editPhoneInfo = "Bewerk informatie voor telefoonnummer:";
        this.helpIdentifyNumber = "Help anderen dit nummer te identificeren";
        this.gladToHelp = "Natuurlijk, ik help graag!";
        this.thanksForHelp = "Bedankt voor uw hulp!";
        this.businessNumber = "Zakelijk nummer";
        this.category = "Categorie";
        this.businessName = "Bedrijfsnaam";
        // The uppercase form of the save text, in line with the other label-style buttons such as
        // map.
        this.submit = "OPSLAAN";
        this.firstName = "Voornaam";
        this.lastName = "Achternaam";
        this.address = "Adres";
        this.postalCode = "Postcode";
        this.city = "Stad";
        this.fillAllFields = "Vul alle velden in.";
        // Offers a per-number opt-out, unlike the general switches described in the intro texts.
        this.dontShowAgainForNumber = "Laat dit scherm niet zien bij dit nummer";
        this.overlayPermissionTitle = "Toestemming voor pop-up";
        // The quoted word 'terug' means back, the step the user takes after granting the pop-up
        // permission.
        this.overlayPermissionDescription = "Om de gratis nummerherkenning te gebruiken, hebben we toestemming nodig voor een pop-up. Druk na de toestemming op 'terug'.";
        this.ok = "Oké";
        // Ends with a colon, so the list of required permissions is expected to follow this
        // sentence.
        this.permissionsRequired = "Om alle functies van deze app te kunnen gebruiken, zijn de volgende rechten nodig:";
        // The last assignment; every field set above is Dutch apart from like, which stays in
        // English.
        this.permissionsExplained = "Uitleg rechten";
    }
}
