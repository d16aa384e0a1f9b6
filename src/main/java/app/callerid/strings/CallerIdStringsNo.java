/*
 * Holds the Norwegian texts for the caller-ID screens and forms, written into the inherited
 * BaseStrings fields by the constructor, one assignment each, with no branching. Alongside the
 * core labels, it also sets privacyPolicy, eula, blocked and goToApp, so none of those fall back
 * to the base values. Several values repeat text found in other fields of this same set, and those
 * pairs are noted where they occur.
 */
package app.callerid.strings;

public final class CallerIdStringsNo extends CallerIdStringsBase.BaseStrings {
    /**
     * A protected constructor on a final class means this set can only be instantiated from within
     * app.callerid.strings.
     */
    protected CallerIdStringsNo() {
        this.noResultsWeakNetwork = "Beklager, på grunn av dårlig nettverksdekning fant vi ingen resultater.";
        // This set uses the single ellipsis character preceded by a space, where the other sets
        // write three full stops. The same applies to searching.
        this.privateNumber = "Privat nummer …";
        this.searching = "Søker …";
        this.callEnded = "Anrop fullført";
        this.noAnswer = "Ingen svar";
        this.other = "Annen";
        this.redial = "Ring opp";
        this.callNow = "Ring nå";
        this.save = "Lagre";
        // The ##1 token comes after "på:" in this wording. Keep the token unchanged when editing.
        this.missedCallFormat = "Tapt anrop på: ##1";
        this.contactSaved = "Kontakt lagret";
        this.newContact = "Ny kontakt";
        this.send = "Send";
        this.foundIn = "Funnet i";
        this.foundInContacts = "Funnet i kontakter";
        this.writeReview = "Skriv en vurdering (valgfritt)";
        this.ratingSent = "Vurdering sendt";
        this.rateCompany = "Vurder selskapet";
        // Mirrors introSettings. Both fields hold the same word and have to be changed
        // together.
        this.settings = "innstillinger";
        this.callerIdSettings = "Anropsinnstillinger";
        this.missedCall = "Tapt anrop";
        this.missedCallDescription = "Anrops-ID etter et tapt anrop med muligheten til å lagre nummeret eller ringe opp.";
        this.completedCall = "Fullført anrop";
        this.completedCallDescription = "Anrops-ID etter at et anrop er gjennomført med mulighet til å lagre nummeret eller ringe opp.";
        // The unansweredCall and noAnswer fields carry the same words, but as separate fields they
        // must be edited individually.
        this.unansweredCall = "Ingen svar";
        this.unansweredCallDescription = "Anrops-ID etter et ubesvart anrop med mulighet til å lagre nummeret eller ringe opp.";
        this.realTimeCallerId = "Anrops-ID i sanntid";
        this.realTimeCallerIdDescription = "Identifiser innkommende anrop – også de som ikke er i kontaktlisten.";
        this.extras = "Tilleggsfunksjoner";
        this.showCallerIdForContacts = "Vis anrops-ID for kontakter i telefonboken";
        this.realTimeCallerIdPlacement = "Plassering av anrops-ID i sanntid";
        // The trailing word for composed position labels. The full title is in
        // realTimeCallerIdPlacement.
        this.placement = "Plassering";
        this.top = "Topp";
        this.center = "Midten";
        this.bottom = "Bunn";
        this.about = "Om";
        this.readTermsAndPrivacy = "Les bruker- og personvilkår";
        this.version = "Versjon";
        this.currentScreen = "Gjeldende skjermbilde";

        this.changesTakeEffect = "Endringene trer i kraft om et par minutter";

        this.note = "Vær oppmerksom på";
        this.realTimeCallerIdRequirement = "Anrops-ID i sanntid kan  kun aktiveres dersom minst én annen anrops-ID-funksjon er aktivert.";


        this.freeCallerId = "Gratis anrops-ID";
        // The lower-case opening continues a sentence whose subject lies outside this string.
        // "innstillinger", the introSettings value, appears in the second paragraph, and the third
        // paragraph is the readTermsAndPrivacy text verbatim.
        this.callerIdIntroWithSettings = "har nå gratis anrops-ID. Den identifiserer anrop for deg – også de som ikke er i kontaktlisten. Anrops-ID vises som et sprettoppvindu etter anrop og kan justeres etter egne preferanser.\n\nAktiver/deaktiver anrops-ID i innstillinger når som helst.\n\nLes bruker- og personvilkår";
        this.introSettings = "innstillinger";

        // Consent variant of the description. Its first paragraph is worded slightly differently
        // from callerIdIntroWithSettings, so the two are not interchangeable copies.
        this.callerIdIntroWithEula = "har nå gratis anrops-ID. Den vil identifisere anrop for deg – også de som ikke er i kontaktlisten. Anrops-ID vil vises som et sprettoppvindu etter anropet og kan justeres etter egne preferanser.\n\nVed å bruke denne tjenesten godtar du EULA og personvernserklæringen (inkluderer informasjon om cookies).\n\nHvis du er uenig kan du deaktivere anrops-ID under innstillinger.";

        this.goToApp = "Gå til appen";

        // The eula value "EULA" appears verbatim in callerIdIntroWithEula, whereas privacyPolicy's
        // shorter word does not. This means a change to one label does not carry over into the
        // consent sentence.
        this.privacyPolicy = "Personvern";
        this.eula = "EULA";

        this.block = "Blokker";
        // Pairs with block: block is the action label, and blocked is the resulting state.
        this.blocked = "Blokkert";
        this.map = "Kart";
        this.like = "Lik";
        this.unknownContact = "Ukjent kontakt";
        this.editPhoneInfo = "Rediger informasjon for telefonnummer:";
        this.helpIdentifyNumber = "Hjelp andre å identifisere dette nummeret";
        this.gladToHelp = "Absolutt – jeg hjelper gjerne!";
        this.thanksForHelp = "Takk for hjelpen!";
        this.businessNumber = "Bedriftsnummer";
        this.category = "Kategori";
        this.businessName = "Bedriftsnavn";
        this.submit = "Send inn";
        this.firstName = "Fornavn";
        this.lastName = "Etternavn";
        this.address = "Adresse";
        this.postalCode = "Postnummer";
        this.city = "Sted";
        this.fillAllFields = "Fyll ut";

        this.dontShowAgainForNumber = "Ikke vis skjermbildet for dette nummeret igjen";

        this.overlayPermissionTitle = "Tillatelse for overlegg";
        this.overlayPermissionDescription = "For å bruke gratisfunksjonen anrops-ID trenger vi overleggtillatelse. Etter aktivering, er det bare å trykke på tilbake.";
        this.ok = "OK";
        // Ends with a colon, so it serves as the heading for a permission list displayed after it.
        this.permissionsRequired = "For å kunne bruke alle appens funksjoner, trenger vi følgende tillatelser:";
        this.permissionsExplained = "Forklaring på tillatelser";
    }
}
