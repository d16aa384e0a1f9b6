/*
 * Fills the inherited BaseStrings fields with Finnish text for the caller-ID popups, the caller-ID
 * settings screens, the contact and business-info forms, and the overlay-permission prompts. All
 * the work happens in the constructor, which has no logic and simply overwrites one base field per
 * assignment. Fields that are not assigned here, including privacyPolicy, eula and blocked, keep
 * whatever BaseStrings gives them.
 */
package app.callerid.strings;

public final class CallerIdStringsFi extends CallerIdStringsBase.BaseStrings {
    /**
     * Because the class is final and the constructor is protected, only code in the
     * app.callerid.strings package can create this set.
     */
    protected CallerIdStringsFi() {
        this.noResultsWeakNetwork = "Ei tuloksia verkon heikon kattavuuden vuoksi.";
        this.privateNumber = "Yksityinen numero...";
        this.searching = "Hakee...";
        this.callEnded = "Puhelu on valmis";
        this.noAnswer = "Ei vastausta";
        this.other = "Muu";
        this.redial = "Soita uudelleen";
        this.callNow = "Soita heti!";
        this.save = "Tallenna";
        // The ##1 token is not Finnish. The same token appears unchanged in every language set
        // shown, so keep it exactly as it is when the sentence is retranslated.
        this.missedCallFormat = "Vastaamaton puhelu: ##1";
        this.contactSaved = "Kontakti tallennettu";
        this.newContact = "Uusi kontakti";
        this.send = "Lähetä";
        this.foundIn = "Löydetty";
        this.foundInContacts = "Löydetty kontakteista";
        this.writeReview = "Kirjoita arvostelu (valinnainen)";
        this.ratingSent = "Arvostelu lähetetty";
        this.rateCompany = "Arvioi tämä yritys";
        // Same text as introSettings. The two fields are maintained separately, so edit both.
        this.settings = "asetukset";
        this.callerIdSettings = "Soittajatunnisteen asetukset";
        this.missedCall = "Vastaamaton puhelu";
        this.missedCallDescription = "Soittajatunniste tulleen puhelun jälkeen sekä mahdollisuus tallentaa numero tai soittaa takaisin.";
        this.completedCall = "Suoritettu puhelu";
        this.completedCallDescription = "Soittajatunniste suoritetun puhelun jälkeen sekä mahdollisuus tallentaa numero tai soittaa takaisin.";
        // This field holds the same text as noAnswer, but the two are independent fields, so
        // changing one leaves the other untouched.
        this.unansweredCall = "Ei vastausta";
        this.unansweredCallDescription = "Soittajatunniste vastaamattoman puhelun jälkeen sekä mahdollisuus tallentaa numero tai soittaa takaisin.";
        this.realTimeCallerId = "Reaaliaikainen soittajatunniste";
        this.realTimeCallerIdDescription = "Tunnista soittajat – myös ne, jotka eivät ole kontaktiluettelossasi.";
        this.extras = "Lisäasetukset";
        this.showCallerIdForContacts = "Näytä soittajatunniste osoitekirjan kontakteille";
        this.realTimeCallerIdPlacement = "Reaaliaikaisen soittajatunnisteen sijoitus";
        // The trailing word used when the position label is composed after other text.
        // realTimeCallerIdPlacement carries the full form.
        this.placement = "Sijoittaminen";
        this.top = "Ylhäällä";
        this.center = "Keskellä";
        this.bottom = "Alhaalla";
        this.about = "Tietoja";
        this.readTermsAndPrivacy = "Lue käyttöehdot ja tietosuoja";
        this.version = "Versio";
        this.currentScreen = "Nykyinen näyttö";

        this.changesTakeEffect = "Muutokset astuvat voimaan muutaman minuutin kuluttua";

        this.note = "Huomaa";
        this.realTimeCallerIdRequirement = "Reaaliaikainen soittajatunniste voidaan aktivoida vain, kun jokin toinen soittajatunnisteen ominaisuus on aktivoitu.";


        this.freeCallerId = "Ilmainen soittajatunniste";
        // The string starts in lower case with a verb, so it reads as the rest of a sentence whose
        // subject is not part of this string. The \n\n pairs split it into three paragraphs. The
        // introSettings word occurs inside the second paragraph, and the last paragraph repeats
        // readTermsAndPrivacy word for word, so edits to either of those fields need to be copied
        // in here by hand.
        this.callerIdIntroWithSettings = "sisältää nyt ilmaisen soittajatunnisteen. Se tunnistaa soittajat puolestasi – jopa nekin, jotka eivät ole kontaktiluettelossasi. Soittajatunniste ilmestyy ponnahdusikkunana soittojen jälkeen ja voit muokata sen täysin mieltymystesi mukaiseksi.\n\nSoittajatunnisteen asetukset voidaan ottaa käyttöön tai poistaa käytöstä milloin tahansa.\n\nLue käyttöehdot ja tietosuoja";
        this.introSettings = "asetukset";

        // The opening paragraph is identical to callerIdIntroWithSettings. After it come a consent
        // paragraph and an opt-out paragraph, again separated by \n\n.
        this.callerIdIntroWithEula = "sisältää nyt ilmaisen soittajatunnisteen. Se tunnistaa soittajat puolestasi – jopa nekin, jotka eivät ole kontaktiluettelossasi. Soittajatunniste ilmestyy ponnahdusikkunana soittojen jälkeen ja voit muokata sen täysin mieltymystesi mukaiseksi.\n\nTätä palvelua käyttämällä hyväksyt loppukäyttäjän lisenssisopimuksen ja tietosuojan (mukaan lukien tiedot evästeistä).\n\nJos et hyväksy näitä, poista soittajatunniste käytöstä asetuksissa.";

        this.goToApp = "Siirry sovellukseen";

        this.block = "Estä";
        // The capitals in map, like and submit are part of the stored strings themselves. As a
        // result, submit and save differ only in letter case.
        this.map = "KARTTA";
        this.like = "TYKKÄÄ";
        this.unknownContact = "Tuntematon kontakti";
        // Like permissionsRequired, this ends with a colon, so it reads as a lead-in to the value
        // shown after it.
        this.editPhoneInfo = "Muokkaa puhelinnumeron tietoja:";
        this.helpIdentifyNumber = "Auta muita tunnistamaan tämä numero";
        this.gladToHelp = "Tottakai – haluan auttaa!";
        this.thanksForHelp = "Kiitos avustasi!";
        this.businessNumber = "Työnumero";
        this.category = "Luokka";
        this.businessName = "Yrityksen nimi";
        this.submit = "TALLENNA";
        this.firstName = "Etunimi";
        this.lastName = "Sukunimi";
        this.address = "Osoite";
        this.postalCode = "Postinumero";
        this.city = "Postitoimipaikka";
        this.fillAllFields = "Täytä kaikki kentät";

        this.dontShowAgainForNumber = "Älä enää näytä tätä ruutua tälle numerolle";

        this.overlayPermissionTitle = "Peitteen käyttöoikeus";
        this.overlayPermissionDescription = "Meidän on pyydettävä peitteen käyttöoikeutta, jotta voit käyttää ilmaista soittajantunnistusta. Kun olet ottanut käyttöoikeuden käyttöön, paina Takaisin-painiketta";
        this.ok = "OK";
        this.permissionsRequired = "Seuraavat oikeudet tarvitaan, jotta kaikkia sovelluksen ominaisuuksia voidaan käyttää:";
        this.permissionsExplained = "Oikeuksien selitykset";
    }
}
