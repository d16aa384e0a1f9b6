/*
 * Sets the Thai text for each caller ID screen string. The class declares no fields or methods of
 * its own, so every value written here goes into a field inherited from
 * CallerIdStringsBase.BaseStrings.
 */
package app.callerid.strings;

/**
 * Thai texts of the caller ID screens.
 */
public final class CallerIdStringsTh extends CallerIdStringsBase.BaseStrings {

    /**
     * The constructor is protected and the class is final, so no subclass can call it, and it can
     * only be invoked from inside the app.callerid.strings package. All of the assignments run
     * once, in the order shown.
     */
    protected CallerIdStringsTh()
    {
        noResultsWeakNetwork = "ไม่มีผลการค้นหาเพราะการครอบคลุมของเครือข่ายต่ำ";
        privateNumber = "หมายเลขส่วนตัว...";
        searching = "กำลังค้นหา...";
        // This holds the same text as completedCall, and noAnswer matches unansweredCall. They
        // are still separate fields, so changing one never changes the other.
        callEnded = "เสร็จสิ้นการโทร";
        noAnswer = "ไม่ตอบรับ";
        other = "อื่นๆ";
        redial = "โทรอีกครั้ง";
        callNow = "โทรเลย!";
        // Here save holds the same word as submit. The same is true of settings and introSettings.
        // Each pair is still stored in separate fields.
        save = "บันทึก";
        // Unlike the other texts here, this one carries the ##1 token. Any edit to this
        // translation has to keep that token exactly as written.
        missedCallFormat = "สายไม่ได้รับเมื่อ: ##1";
        contactSaved = "บันทึกการติดต่อแล้ว";
        newContact = "ติดต่อใหม่";
        send = "ส่ง";
        foundIn = "พบใน";
        // This text starts with the foundIn wording, but it is a complete literal of its own and
        // is not built from foundIn.
        foundInContacts = "พบในรายชื่อผู้ติดต่อ";
        writeReview = "เขียนข้อคิดเห็น(ถ้ามี)";
        ratingSent = "ส่งการให้คะแนนแล้ว";
        rateCompany = "ให้คะแนนบริษัทนี้";
        settings = "การตั้งค่า";
        callerIdSettings = "การตั้งค่าชื่อผู้โทร";
        missedCall = "สายไม่ได้รับ";
        missedCallDescription = "ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังมีสายที่ไม่รับ";
        completedCall = "เสร็จสิ้นการโทร";
        completedCallDescription = "ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังเสร็จสิ้นการโทร";
        unansweredCall = "ไม่ตอบรับ";
        unansweredCallDescription = "ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังไม่มีการรับสาย";
        realTimeCallerId = "ชื่อผู้โทรตามเวลาจริง";
        realTimeCallerIdDescription = "ระบุชื่อผู้โทร - แม้ว่าจะไม่ได้อยู่ในรายชื่อติดต่อของคุณ";
        extras = "เพิ่มเติม";
        showCallerIdForContacts = "แสดงชื่อผู้โทรเพื่อติดต่อในรายชื่อผู้ติดต่อของคุณ";
        realTimeCallerIdPlacement = "ตำแหน่งชื่อผู้โทรตามเวลาจริง";
        placement = "การกำหนด";
        top = "สูงสุด";
        center = "ศูนย์กลาง";
        bottom = "ต่ำสุด";
        about = "เกี่ยวกับ";
        // This same sentence is repeated word for word as the second paragraph of
        // callerIdIntroWithSettings. Changing it here does not update that paragraph.
        readTermsAndPrivacy = "อ่านเงื่อนไขการใช้และความเป็นส่วนตัว";
        version = "เวอร์ชั่น";
        currentScreen = "หน้าจอปัจจุบัน";
        changesTakeEffect = "การเปลี่ยนแปลงจะเกิดขึ้นในอีกไม่กี่นาที";
        note = "โปรดสังเกต";
        realTimeCallerIdRequirement = "ชื่อผู้โทรตามเวลาจริงจะใช้งานได้ก็ต่อเมื่อมีการเปิดการใช้งานฟีเจอร์ชื่อผู้โทรอื่นอย่างน้อยหนึ่งฟีเจอร์";
        freeCallerId = "ชื่อผู้โทรฟรี";
        // The \n\n makes a blank line between two paragraphs. callerIdIntroWithEula has the same first
        // paragraph and a different second one, so an edit to the shared part has to be made in
        // both.
        callerIdIntroWithSettings = "ชื่อผู้โทรแบบฟรีๆ มีให้แล้วตอนนี้ โดยจะระบุชื่อผู้โทรให้กับคุณ – แม้จะไม่ได้อยู่ในรายชื่อติดต่อของคุณก็ตาม ชื่อผู้โทรจะแสดงขึ้นมาในรูปแบบป๊อปอัพหลังการโทร และคุณก็สามารถปรับแต่งได้เต็มที่ตามต้องการ สามารถเปิด/ปิด การใช้งานชื่อผู้โทรเมื่อใดก็ได้ในการตั้งค่า\n\nอ่านเงื่อนไขการใช้และความเป็นส่วนตัว";
        introSettings = "การตั้งค่า";
        // The text before \n\n is the same as the first paragraph of callerIdIntroWithSettings.
        // Only the second paragraph is different.
        callerIdIntroWithEula = "ชื่อผู้โทรแบบฟรีๆ มีให้แล้วตอนนี้ โดยจะระบุชื่อผู้โทรให้กับคุณ – แม้จะไม่ได้อยู่ในรายชื่อติดต่อของคุณก็ตาม ชื่อผู้โทรจะแสดงขึ้นมาในรูปแบบป๊อปอัพหลังการโทร และคุณก็สามารถปรับแต่งได้เต็มที่ตามต้องการ สามารถเปิด/ปิด การใช้งานชื่อผู้โทรเมื่อใดก็ได้ในการตั้งค่า\n\nการใช้บริการนี้ จะถือว่าคุณได้ยอมรับข้อตกลงอนุญาตให้ใช้สิทธิ์แก่ผู้ใช้ปลายทาง และนโยบายความเป็นส่วนตัว (รวมถึงข้อมูลเกี่ยวกับคุ้กกี้) แล้ว หากคุณไม่ยอมรับ กรุณาปิดการใช้งาน Caller ID ในการตั้งค่า";
        goToApp = "ไปยังแอพพลิเคชั่น";
        block = "บล็อก";
        map = "แผนที่";
        like = "ชอบ";
        unknownContact = "ผู้ติดต่อที่ไม่รู้จัก";
        // This label ends in a colon and has no ##1 token, so nothing is substituted into it the
        // way missedCallFormat expects.
        editPhoneInfo = "แก้ไขข้อมูลสำหรับหมายเลขโทรศัพท์:";
        helpIdentifyNumber = "ช่วยผู้อื่นระบุตัวตนของหมายเลขนี้";
        gladToHelp = "แน่นอน – ฉันยินดีที่จะช่วย!";
        thanksForHelp = "ขอบคุณที่ช่วยเหลือ!";
        businessNumber = "หมายเลขธุรกิจ";
        category = "หมวดหมู่";
        businessName = "ชื่อธุรกิจ";
        submit = "บันทึก";
        firstName = "ชื่อ";
        lastName = "นามสกุล";
        address = "ที่อยู่";
        postalCode = "รหัสไปรษณีย์";
        city = "เมือง";
        fillAllFields = "กรุณากรอกให้ครบทุกช่อง";
        dontShowAgainForNumber = "ไม่ต้องแสดงหน้าจอนี้กับหมายเลขนี้อีก";
        overlayPermissionTitle = "การให้อนุญาตโอเวอร์เลย์";
        overlayPermissionDescription = "เพื่อที่จะสามารถใช้ฟีเจอร์ไอดีผู้โทรแบบฟรีได้ เราจำเป็นต้องขอการให้อนุญาตโอเวอร์เลย์ โดยเพียงกดปุ่มกลับหลังจากให้อนุญาตแล้ว";
        ok = "ตกลง";
        permissionsRequired = "หากคุณต้องการใช้ฟีเจอร์ต่างๆ ของแอป คุณจะต้องให้สิทธิ์การเข้าถึงต่อไปนี้:";
        // This is the last assignment. The constructor does nothing else, so a new inherited
        // string field stays at whatever BaseStrings gives it unless a line is added here.
        permissionsExplained = "อธิบายสิทธิ์การเข้าถึงแล้ว";
    }

}
