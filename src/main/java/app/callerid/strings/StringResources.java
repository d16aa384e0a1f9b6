package app.callerid.strings;

/**
 * Thai texts of the caller ID screens.
 */
public final class StringResources extends CallerIdStringsBase.BaseStrings {

    /**
     * Java runs the BaseStrings constructor before this body, so each assignment here replaces
     * whatever value it set. Because the class is final, this protected constructor can only be
     * called from inside app.callerid.strings.
     */
    protected StringResources()
    {
        messageText01 = "ไม่มีผลการค้นหาเพราะการครอบคลุมของเครือข่ายต่ำ";
        messageText02 = "หมายเลขส่วนตัว...";
        messageText03 = "กำลังค้นหา...";
        // This holds the same text as messageText23, and messageText05 matches messageText25. They
        // are still separate fields, so changing one never changes the other.
        messageText04 = "เสร็จสิ้นการโทร";
        messageText05 = "ไม่ตอบรับ";
        messageText06 = "อื่นๆ";
        messageText07 = "โทรอีกครั้ง";
        messageText08 = "โทรเลย!";
        messageText09 = "บันทึก";
        // ##1 is a marker inside the Thai text. It must stay exactly as written when the wording
        // is changed.
        messageText10 = "สายไม่ได้รับเมื่อ: ##1";
        messageText11 = "บันทึกการติดต่อแล้ว";
        messageText12 = "ติดต่อใหม่";
        messageText13 = "ส่ง";
        messageText14 = "พบใน";
        messageText15 = "พบในรายชื่อผู้ติดต่อ";
        messageText16 = "เขียนข้อคิดเห็น(ถ้ามี)";
        messageText17 = "ส่งการให้คะแนนแล้ว";
        messageText18 = "ให้คะแนนบริษัทนี้";
        messageText19 = "การตั้งค่า";
        messageText20 = "การตั้งค่าชื่อผู้โทร";
        messageText21 = "สายไม่ได้รับ";
        messageText22 = "ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังมีสายที่ไม่รับ";
        messageText23 = "เสร็จสิ้นการโทร";
        messageText24 = "ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังเสร็จสิ้นการโทร";
        messageText25 = "ไม่ตอบรับ";
        messageText26 = "ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังไม่มีการรับสาย";
        messageText27 = "ชื่อผู้โทรตามเวลาจริง";
        messageText28 = "ระบุชื่อผู้โทร - แม้ว่าจะไม่ได้อยู่ในรายชื่อติดต่อของคุณ";
        messageText29 = "เพิ่มเติม";
        messageText30 = "แสดงชื่อผู้โทรเพื่อติดต่อในรายชื่อผู้ติดต่อของคุณ";
        messageText31 = "ตำแหน่งชื่อผู้โทรตามเวลาจริง";
        messageText32 = "การกำหนด";
        messageText33 = "สูงสุด";
        messageText34 = "ศูนย์กลาง";
        messageText35 = "ต่ำสุด";
        messageText36 = "เกี่ยวกับ";
        messageText37 = "อ่านเงื่อนไขการใช้และความเป็นส่วนตัว";
        messageText38 = "เวอร์ชั่น";
        messageText39 = "หน้าจอปัจจุบัน";
        messageText40 = "การเปลี่ยนแปลงจะเกิดขึ้นในอีกไม่กี่นาที";
        messageText41 = "โปรดสังเกต";
        messageText42 = "ชื่อผู้โทรตามเวลาจริงจะใช้งานได้ก็ต่อเมื่อมีการเปิดการใช้งานฟีเจอร์ชื่อผู้โทรอื่นอย่างน้อยหนึ่งฟีเจอร์";
        messageText43 = "ชื่อผู้โทรฟรี";
        // The \n\n makes a blank line between two paragraphs. messageText46 has the same first
        // paragraph and a different second one, so an edit to the shared part has to be made in
        // both.
        messageText44 = "ชื่อผู้โทรแบบฟรีๆ มีให้แล้วตอนนี้ โดยจะระบุชื่อผู้โทรให้กับคุณ – แม้จะไม่ได้อยู่ในรายชื่อติดต่อของคุณก็ตาม ชื่อผู้โทรจะแสดงขึ้นมาในรูปแบบป๊อปอัพหลังการโทร และคุณก็สามารถปรับแต่งได้เต็มที่ตามต้องการ สามารถเปิด/ปิด การใช้งานชื่อผู้โทรเมื่อใดก็ได้ในการตั้งค่า\n\nอ่านเงื่อนไขการใช้และความเป็นส่วนตัว";
        messageText45 = "การตั้งค่า";
        // "Caller ID" is written in Latin letters inside the Thai text.
        messageText46 = "ชื่อผู้โทรแบบฟรีๆ มีให้แล้วตอนนี้ โดยจะระบุชื่อผู้โทรให้กับคุณ – แม้จะไม่ได้อยู่ในรายชื่อติดต่อของคุณก็ตาม ชื่อผู้โทรจะแสดงขึ้นมาในรูปแบบป๊อปอัพหลังการโทร และคุณก็สามารถปรับแต่งได้เต็มที่ตามต้องการ สามารถเปิด/ปิด การใช้งานชื่อผู้โทรเมื่อใดก็ได้ในการตั้งค่า\n\nการใช้บริการนี้ จะถือว่าคุณได้ยอมรับข้อตกลงอนุญาตให้ใช้สิทธิ์แก่ผู้ใช้ปลายทาง และนโยบายความเป็นส่วนตัว (รวมถึงข้อมูลเกี่ยวกับคุ้กกี้) แล้ว หากคุณไม่ยอมรับ กรุณาปิดการใช้งาน Caller ID ในการตั้งค่า";
        messageText47 = "ไปยังแอพพลิเคชั่น";
        messageText48 = "บล็อก";
        messageText49 = "แผนที่";
        messageText50 = "ชอบ";
        messageText51 = "ผู้ติดต่อที่ไม่รู้จัก";
        messageText52 = "แก้ไขข้อมูลสำหรับหมายเลขโทรศัพท์:";
        messageText53 = "ช่วยผู้อื่นระบุตัวตนของหมายเลขนี้";
        messageText54 = "แน่นอน – ฉันยินดีที่จะช่วย!";
        messageText55 = "ขอบคุณที่ช่วยเหลือ!";
        messageText56 = "หมายเลขธุรกิจ";
        messageText57 = "หมวดหมู่";
        messageText58 = "ชื่อธุรกิจ";
        messageText59 = "บันทึก";
        messageText60 = "ชื่อ";
        messageText61 = "นามสกุล";
        messageText62 = "ที่อยู่";
        messageText63 = "รหัสไปรษณีย์";
        messageText64 = "เมือง";
        messageText65 = "กรุณากรอกให้ครบทุกช่อง";
        messageText66 = "ไม่ต้องแสดงหน้าจอนี้กับหมายเลขนี้อีก";
        messageText67 = "การให้อนุญาตโอเวอร์เลย์";
        messageText68 = "เพื่อที่จะสามารถใช้ฟีเจอร์ไอดีผู้โทรแบบฟรีได้ เราจำเป็นต้องขอการให้อนุญาตโอเวอร์เลย์ โดยเพียงกดปุ่มกลับหลังจากให้อนุญาตแล้ว";
        messageText69 = "ตกลง";
        messageText70 = "หากคุณต้องการใช้ฟีเจอร์ต่างๆ ของแอป คุณจะต้องให้สิทธิ์การเข้าถึงต่อไปนี้:";
        messageText71 = "อธิบายสิทธิ์การเข้าถึงแล้ว";
    }

}
