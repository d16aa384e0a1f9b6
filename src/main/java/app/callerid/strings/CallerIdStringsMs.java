/*
 * Supplies the Malay texts for the caller-ID popups, settings, contact forms and permission
 * prompts by writing the inherited BaseStrings fields in the constructor. There are no methods and
 * no conditions; every line is a plain assignment, so the object is complete as soon as it is
 * built. Besides the fields that the Finnish set fills, this set also assigns privacyPolicy, eula
 * and blocked.
 */
package app.callerid.strings;

public final class CallerIdStringsMs extends CallerIdStringsBase.BaseStrings {
    /**
     * The constructor is protected and the class is final, so instances can only be created from
     * inside app.callerid.strings.
     */
    protected CallerIdStringsMs() {
        this.noResultsWeakNetwork = "Maaf, tiada hasil kerana liputan rangkaian yang teruk.";
        this.privateNumber = "Nombor persendirian...";
        this.searching = "Mencari...";
        this.callEnded = "Panggilan selesai";
        this.noAnswer = "Tiada jawapan";
        this.other = "Lain-lain";
        this.redial = "Dail semula";
        this.callNow = "Panggil sekarang";
        this.save = "Simpan";
        // Here the ##1 token follows the phrase "di:". Reword the text around it as needed, but
        // keep the token itself intact.
        this.missedCallFormat = "Panggilan tidak dijawab di: ##1";
        this.contactSaved = "Kenalan disimpan";
        this.newContact = "Kenalan Baharu";
        this.send = "Hantar";
        this.foundIn = "Ditemui dalam";
        this.foundInContacts = "Ditemui dalam kenalan";
        this.writeReview = "Tuliskan ulasan (pilihan)";
        this.ratingSent = "Penarafan dihantar";
        this.rateCompany = "Nilaikan syarikat ini";
        // Duplicated in introSettings. Changing one without the other lets the two places that
        // show it disagree.
        this.settings = "tetapan";
        this.callerIdSettings = "Tetapan ID Pemanggil";
        this.missedCall = "Panggilan tidak dijawab";
        this.missedCallDescription = "ID Pemanggil selepas panggilan tidak dijawab dengan pilihan untuk menyimpan nombor atau menelefon balik.";
        // The completedCall and callEnded fields hold identical text here, yet they are separate
        // fields and can drift apart if only one is edited.
        this.completedCall = "Panggilan selesai";
        this.completedCallDescription = "ID Pemanggil selepas panggilan selesai dengan pilihan untuk menyimpan nombor atau menelefon balik.";
        this.unansweredCall = "Tiada jawapan";
        // This text is word for word the same as missedCallDescription. Editing one does not
        // change the other.
        this.unansweredCallDescription = "ID Pemanggil selepas panggilan tidak dijawab dengan pilihan untuk menyimpan nombor atau menelefon balik.";
        this.realTimeCallerId = "ID pemanggil masa nyata";
        this.realTimeCallerIdDescription = "Kenal pasti pemanggil - walaupun pemanggil yang tiada dalam senarai kenalan anda.";
        this.extras = "Tambahan";
        this.showCallerIdForContacts = "Tunjukkan ID pemanggil untuk kenalan dalam buku telefon";
        this.realTimeCallerIdPlacement = "Peletakan ID pemanggil masa nyata";
        // Only the trailing word of realTimeCallerIdPlacement, kept separate so the label can be built
        // after other text.
        this.placement = "Peletakan";
        this.top = "Atas";
        this.center = "Tengah";
        this.bottom = "Bawah";
        this.about = "Mengenai";
        this.readTermsAndPrivacy = "Baca Terma Penggunaan dan Privasi";
        this.version = "Versi";
        this.currentScreen = "Skrin semasa";

        this.changesTakeEffect = "Perubahan akan berkuat kuasa dalam beberapa minit";

        this.note = "Sila ambil perhatian";
        this.realTimeCallerIdRequirement = "ID pemanggil masa nyata hanya boleh diaktifkan dengan sekurang-kurangnya satu ciri ID pemanggil yang lain diaktifkan.";


        this.freeCallerId = "ID Pemanggil Percuma";
        // The string opens in lower case, continuing a sentence whose subject is not contained in
        // it. "tetapan", the introSettings word, appears inside the second paragraph, and the
        // final paragraph is exactly readTermsAndPrivacy.
        this.callerIdIntroWithSettings = "kini mempunyai ID pemanggil percuma. Ia akan mengenal pasti pemanggil untuk anda - walaupun pemanggil yang tiada dalam senarai kenalan anda. ID Pemanggil akan muncul sebagai tetingkap timbul selepas panggilan dan anda boleh melarasnya mengikut keutamaan anda.\n\nDayakan/nyahdayakan ID pemanggil dalam tetapan pada bila-bila masa.\n\nBaca Terma Penggunaan dan Privasi";
        this.introSettings = "tetapan";

        // Shares its opening paragraph with callerIdIntroWithSettings. This set splits the consent
        // and opt-out sentences into separate paragraphs.
        this.callerIdIntroWithEula = "kini mempunyai ID pemanggil percuma. Ia akan mengenal pasti pemanggil untuk anda - walaupun pemanggil yang tiada dalam senarai kenalan anda. ID Pemanggil akan muncul sebagai tetingkap timbul selepas panggilan dan anda boleh melarasnya mengikut keutamaan anda.\n\nDengan menggunakan perkhidmatan ini, anda bersetuju dengan EULA dan Dasar Privasi (termasuk maklumat mengenai kuki).\n\nJika anda tidak bersetuju, sila nyahdayakan ID Pemanggil dalam tetapan.";

        // The eula and privacyPolicy values both occur verbatim inside callerIdIntroWithEula
        // ("EULA dan Dasar Privasi"). Renaming either one leaves that sentence with the old
        // wording unless it is edited too.
        this.privacyPolicy = "Dasar Privasi";
        this.eula = "EULA";

        this.block = "Sekat";
        // This is the state counterpart of the block action label just above.
        this.blocked = "Disekat";
        // Unlike the Finnish and Turkish sets, map and like are written in mixed case here.
        this.map = "Peta";
        this.like = "Suka";
        this.unknownContact = "Kenalan tidak diketahui";
        this.editPhoneInfo = "Edit maklumat untuk nombor telefon:";
        this.helpIdentifyNumber = "Bantu orang lain mengenal pasti nombor ini";
        this.gladToHelp = "Boleh - Saya suka membantu!";
        this.thanksForHelp = "Terima kasih kerana membantu!";
        this.businessNumber = "Nombor perniagaan";
        this.category = "Kategori";
        this.businessName = "Nama perniagaan";
        this.submit = "Serah";
        this.firstName = "Nama pertama";
        this.lastName = "Nama keluarga";
        this.address = "Alamat jalan";
        this.postalCode = "Poskod";
        this.city = "Bandar";
        this.fillAllFields = "Sila isi ";

        this.dontShowAgainForNumber = "Jangan tunjuk skrin ini untuk nombor ini lagi";

        this.goToApp = "Pergi ke aplikasi";

        this.overlayPermissionTitle = "Kebenaran Bertindih";
        this.overlayPermissionDescription = "Untuk dapat menggunakan ciri ID pemanggil, kami perlu meminta keizinan bertindih. Selepas mendayakan keizinan, sila tekan kembali";
        this.ok = "Okey";
        // The trailing colon makes this sentence a lead-in to whatever list of permissions is
        // shown with it.
        this.permissionsRequired = "Untuk dapat menggunakan semua ciri aplikasi keizinan berikut diperlukan:";
        this.permissionsExplained = "Keizinan diterangkan";
    }
}
