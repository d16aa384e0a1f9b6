package app.callerid.strings;

/**
 * Turkish set of caller-ID UI texts. Its fields, inherited from BaseStrings, are
 * filled in the constructor. Fields not assigned here, such as privacyPolicy, eula, blocked and
 * goToApp, keep whatever value BaseStrings gives them.
 */
public final class CallerIdStringsTr extends CallerIdStringsBase.BaseStrings{
    /**
     * Protected, so instances come from this package or from subclasses rather than from arbitrary
     * callers.
     */
    protected CallerIdStringsTr() {
        this.noResultsMessage = "Kötü şebeke kapsamı nedeniyle sonuç bulunamadı.";
        this.privateNumber = "Özel Numara...";
        this.searching = "Arıyor...";
        this.callCompleted = "Arama tamamlandı";
        this.noAnswer = "Cevap yok";
        this.other = "Diğer";
        this.redial = "Tekrar Ara";
        this.callNow = "Şimdi ara!";
        this.save = "Kaydet";
        // "##1" is a placeholder token kept verbatim across every language. Translators must leave
        // it intact, or the value meant to fill it will not appear.
        this.missedCallAt = "Cevapsız Çağrı: ##1";
        this.contactSaved = "İletişim kaydedildi.";
        this.newContact = "Yeni kişi";
        this.send = "Gönder";
        // Unlike the other languages, this text is a suffix ("da bulundu") rather than a leading
        // phrase. Any code that joins it with a source name has to allow for either word order.
        this.foundIn = "da bulundu";
        this.foundInContacts = "Kişilerde bulundu";
        this.writeReview = "Yorum yaz";
        this.reviewSent = "Yorum gönderildi. Teşekkürler!";
        this.rateCompany = "Bu şirkete puan ver";
        // Holds the same text as settingsLabelAlt. Keep the two in step when editing.
        this.settingsLabel = "ayarlar’dan";
        this.callerIdSettingsTitle = "Arayan kimliği özellikleri";
        this.missedCallTitle = "Cevapsız Çağrı";
        this.missedCallDescription = "Cevapsız aramadan sonra kaydetme veya geri arama seçeneği ile beraber arayan kimliğini gösterir.";
        this.callCompletedTitle = "Arama tamamlandı";
        this.callCompletedDescription = "Gerçekleşen aramadan sonra kaydetme veya geri arama seçeneği ile beraber arayan kimliğini gösterir.";
        this.noAnswerTitle = "Cevap yok";
        this.noAnswerDescription = "Cevaplanmayan aramadan sonra kaydetme veya geri arama seçeneği ile beraber arayan kimliğini gösterir.";
        this.realtimeCallerIdTitle = "Gerçek zamanlı Arayan Kimliği";
        this.realtimeCallerIdDescription = "Arayanları tanımla - rehberinizde kayıtlı olmasa bile.";
        this.extras = "Ekstralar";
        this.showCallerIdForContacts = "Rehberdeki kontaktlar için arayan bilgisi göster";
        // Contains the full title, while positionSuffix below holds only its trailing part. Both
        // exist so the label can be shown either whole or after some other text.
        this.realtimePositionTitle = "’Gerçek zamanlı Arayan Kimliği’ nin ekrandaki konumu";
        this.positionSuffix = "nin ekrandaki konumu";
        this.positionTop = "Üst";
        this.positionMiddle = "Orta";
        this.positionBottom = "Alt";
        this.about = "Hakkında";
        this.readTermsAndPrivacy = "Kullanım ve Gizlilik Kurallarını Oku";
        this.version = "Versiyon";
        this.currentScreen = "Mevcut ekran";

        this.changesTakeEffect = "Değişiklikler birkaç dakika içinde geçerli olacaktır";

        this.pleaseNote = "Lütfen Dikkat";
        this.realtimeRequiresOtherFeature = "Gerçek zamanlı Arayan Kimliği sadece en az bir Arayan Kimliği özelliği aktive edildiğinde çalışacaktır.";


        this.freeCallerIdTitle = "Ücretsiz Arayan Kimliği";
        // Starts lowercase because it reads as the continuation of text placed before it. "\n\n"
        // separates paragraphs, and the final paragraph repeats readTermsAndPrivacy word for word.
        this.freeCallerIdDescription = "artık ücretsiz Arayan Kimliği özelliğine sahip. Uygulama sizin için aramaları tanımlayacak - kişi rehberinizde kayıtlı olmasa bile Arayan Kimliği arama sonrasında pop-up olarak belirecektir.\n\nArayan kimliği’ni dilediğiniz zaman ayarlar’dan aktif / devre dışı duruma getirebilirsiniz.\n\nKullanım ve Gizlilik Kurallarını Oku";
        this.settingsLabelAlt = "ayarlar’dan";

        // This is the consent variant of the text above. The first paragraph matches
        // freeCallerIdDescription, and the second carries the acceptance wording.
        this.freeCallerIdConsentDescription = "artık ücretsiz Arayan Kimliği özelliğine sahip. Uygulama sizin için aramaları tanımlayacak - kişi rehberinizde kayıtlı olmasa bile Arayan Kimliği arama sonrasında pop-up olarak belirecektir.\n\nBu hizmeti kullanarak EULA ve Gizlilik Politikasını (çerezler hakkında bilgi içerir) kabul etmiş olursunuz. Kabul etmiyorsanız, lütfen ayarlar bölümünden arayan kimliğini devre dışı bırakın.";

        this.block = "Engelle";
        this.map = "HARİTA";
        this.like = "BEĞEN";
        this.unknownContact = "Bilinmeyen kişi";
        this.editPhoneInfo = "Telefon numarası için bilgileri düzenle:";
        this.helpIdentifyNumber = "Başkalarının da bu numarayı tanımalarına yardım et.";
        this.helpYesAnswer = "Elbette - Yardımcı olmayı çok isterim!";
        this.thanksForHelping = "Yardımcı olduğunuz için teşekkürler!";
        this.businessNumber = "İş numarası";
        this.category = "Kategori";
        this.businessName = "Ticari adı";
        this.submit = "KAYDET";
        this.firstName = "Ad";
        this.lastName = "Soyadı";
        this.addressLine = "Adres";
        this.postalCode = "Posta Kodu";
        this.city = "Şehir";
        this.fillAllFields = "Lütfen tüm alanları doldurun";

        this.dontShowAgain = "Bu numara için bu ekranı bir daha gösterme";

        // The escape sequence is part of the stored title. Editing the literal changes exactly
        // what is displayed.
        this.overlayPermissionTitle = "Yer Paylaşımı İzni\u0e4c";
        this.overlayPermissionDescription = "Serbest arayan kimliği özelliğini kullanabilmek için yer paylaşım izni almamız gerekiyor. İzin etkinleştirildikten sonra geri tuşuna basın";
        this.ok = "Pekala";
        this.permissionsRequiredText = "Uygulamanın tüm özelliklerini kullanabilmeniz için aşağıdaki izinleri almamız gerekiyor.";
        this.permissionsExplained = "İzinler açıklandı";
    }
}
