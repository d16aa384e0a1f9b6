/*
 * Supplies the Turkish caller-ID texts by writing inherited BaseStrings fields in one constructor,
 * with no methods or conditions. Several values here are grammatical fragments rather than
 * standalone phrases: foundIn, placement and settings carry Turkish suffixes, so each one reads
 * correctly only next to the text it attaches to.
 */
package app.callerid.strings;

/**
 * Turkish set of caller-ID UI texts. Its fields, inherited from BaseStrings, are
 * filled in the constructor. Fields not assigned here, such as privacyPolicy, eula, blocked and
 * goToApp, keep whatever value BaseStrings gives them.
 */
public final class CallerIdStringsTr extends CallerIdStringsBase.BaseStrings{
    /**
     * Protected on a final class, so only code in app.callerid.strings can build this set.
     */
    protected CallerIdStringsTr() {
        this.noResultsWeakNetwork = "Kötü şebeke kapsamı nedeniyle sonuç bulunamadı.";
        this.privateNumber = "Özel Numara...";
        this.searching = "Arıyor...";
        this.callEnded = "Arama tamamlandı";
        this.noAnswer = "Cevap yok";
        this.other = "Diğer";
        this.redial = "Tekrar Ara";
        this.callNow = "Şimdi ara!";
        this.save = "Kaydet";
        // The ##1 token follows the colon. Any rewording must keep the token exactly as written.
        this.missedCallFormat = "Cevapsız Çağrı: ##1";
        this.contactSaved = "İletişim kaydedildi.";
        this.newContact = "Yeni kişi";
        this.send = "Gönder";
        // This is a postpositional phrase, so it reads correctly after the name of the place
        // something was found, whereas the other sets place foundIn before it.
        this.foundIn = "da bulundu";
        this.foundInContacts = "Kişilerde bulundu";
        this.writeReview = "Yorum yaz";
        // Unlike the other sets, this confirmation adds a second sentence of thanks.
        this.ratingSent = "Yorum gönderildi. Teşekkürler!";
        this.rateCompany = "Bu şirkete puan ver";
        // Holds the same text as introSettings. Keep the two in step when editing.
        this.settings = "ayarlar’dan";
        this.callerIdSettings = "Arayan kimliği özellikleri";
        this.missedCall = "Cevapsız Çağrı";
        this.missedCallDescription = "Cevapsız aramadan sonra kaydetme veya geri arama seçeneği ile beraber arayan kimliğini gösterir.";
        // The completedCall text equals callEnded, and the unansweredCall text below equals
        // noAnswer. Each pair holds separate fields that change independently.
        this.completedCall = "Arama tamamlandı";
        this.completedCallDescription = "Gerçekleşen aramadan sonra kaydetme veya geri arama seçeneği ile beraber arayan kimliğini gösterir.";
        this.unansweredCall = "Cevap yok";
        this.unansweredCallDescription = "Cevaplanmayan aramadan sonra kaydetme veya geri arama seçeneği ile beraber arayan kimliğini gösterir.";
        this.realTimeCallerId = "Gerçek zamanlı Arayan Kimliği";
        this.realTimeCallerIdDescription = "Arayanları tanımla - rehberinizde kayıtlı olmasa bile.";
        this.extras = "Ekstralar";
        this.showCallerIdForContacts = "Rehberdeki kontaktlar için arayan bilgisi göster";
        // Contains the full title, while placement below holds only its trailing part. Both
        // exist so the label can be shown either whole or after some other text.
        this.realTimeCallerIdPlacement = "’Gerçek zamanlı Arayan Kimliği’ nin ekrandaki konumu";
        this.placement = "nin ekrandaki konumu";
        this.top = "Üst";
        this.center = "Orta";
        this.bottom = "Alt";
        this.about = "Hakkında";
        this.readTermsAndPrivacy = "Kullanım ve Gizlilik Kurallarını Oku";
        this.version = "Versiyon";
        this.currentScreen = "Mevcut ekran";

        this.changesTakeEffect = "Değişiklikler birkaç dakika içinde geçerli olacaktır";

        this.note = "Lütfen Dikkat";
        this.realTimeCallerIdRequirement = "Gerçek zamanlı Arayan Kimliği sadece en az bir Arayan Kimliği özelliği aktive edildiğinde çalışacaktır.";


        this.freeCallerId = "Ücretsiz Arayan Kimliği";
        // The lower-case opening continues a sentence whose subject is not in this string.
        // "ayarlar’dan" appears with the same typographic apostrophe as introSettings, and the
        // last paragraph is exactly readTermsAndPrivacy, so all three must match character for
        // character.
        this.callerIdIntroWithSettings = "artık ücretsiz Arayan Kimliği özelliğine sahip. Uygulama sizin için aramaları tanımlayacak - kişi rehberinizde kayıtlı olmasa bile Arayan Kimliği arama sonrasında pop-up olarak belirecektir.\n\nArayan kimliği’ni dilediğiniz zaman ayarlar’dan aktif / devre dışı duruma getirebilirsiniz.\n\nKullanım ve Gizlilik Kurallarını Oku";
        this.introSettings = "ayarlar’dan";

        // This is the consent variant of the text above. The first paragraph matches
        // callerIdIntroWithSettings, and the second carries the acceptance wording.
        this.callerIdIntroWithEula = "artık ücretsiz Arayan Kimliği özelliğine sahip. Uygulama sizin için aramaları tanımlayacak - kişi rehberinizde kayıtlı olmasa bile Arayan Kimliği arama sonrasında pop-up olarak belirecektir.\n\nBu hizmeti kullanarak EULA ve Gizlilik Politikasını (çerezler hakkında bilgi içerir) kabul etmiş olursunuz. Kabul etmiyorsanız, lütfen ayarlar bölümünden arayan kimliğini devre dışı bırakın.";

        this.block = "Engelle";
        // The capitals are written out, including the dotted İ. If they were produced with
        // String.toUpperCase under a non-Turkish locale, "harita" would become "HARITA" instead.
        this.map = "HARİTA";
        this.like = "BEĞEN";
        this.unknownContact = "Bilinmeyen kişi";
        this.editPhoneInfo = "Telefon numarası için bilgileri düzenle:";
        this.helpIdentifyNumber = "Başkalarının da bu numarayı tanımalarına yardım et.";
        this.gladToHelp = "Elbette - Yardımcı olmayı çok isterim!";
        this.thanksForHelp = "Yardımcı olduğunuz için teşekkürler!";
        this.businessNumber = "İş numarası";
        this.category = "Kategori";
        this.businessName = "Ticari adı";
        // The submit value is the same word as save, written in capitals.
        this.submit = "KAYDET";
        this.firstName = "Ad";
        this.lastName = "Soyadı";
        this.address = "Adres";
        this.postalCode = "Posta Kodu";
        this.city = "Şehir";
        this.fillAllFields = "Lütfen tüm alanları doldurun";

        this.dontShowAgainForNumber = "Bu numara için bu ekranı bir daha gösterme";

        this.overlayPermissionTitle = "Yer Paylaşımı İzni\u0e4c";
        this.overlayPermissionDescription = "Serbest arayan kimliği özelliğini kullanabilmek için yer paylaşım izni almamız gerekiyor. İzin etkinleştirildikten sonra geri tuşuna basın";
        // This set uses a Turkish word for the confirm button instead of the literal "OK" used by
        // the Finnish and Norwegian sets.
        this.ok = "Pekala";
        this.permissionsRequired = "Uygulamanın tüm özelliklerini kullanabilmeniz için aşağıdaki izinleri almamız gerekiyor.";
        this.permissionsExplained = "İzinler açıklandı";
    }
}
