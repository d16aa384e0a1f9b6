package app.callerid.strings;

/**
 * Vietnamese localization strings.
 */
public final class CallerIdStringsVi extends CallerIdStringsBase.BaseStrings {
    /**
     * Only assigns the fields inherited from BaseStrings; any field not assigned here
     * keeps whatever value the base class gives it. Protected, so instances come from this package
     * or a subclass rather than from arbitrary callers.
     */
    protected CallerIdStringsVi() {
        noResultsWeakNetwork = "Đã không có kết quả nào do vùng phủ sóng của mạng kém.";
        privateNumber = "Số cá nhân...";
        searching = "Đang tìm kiếm...";
        callEnded = "Cuộc gọi hoàn tất";
        noAnswer = "Không trả lời";
        other = "Khác";
        redial = "Gọi lại";
        callNow = "Gọi bây giờ!";
        save = "Lưu";
        // "##1" is a placeholder token the caller replaces, presumably with the time of the missed
        // call. Keep it exactly as written, since translating or dropping it leaves the value
        // unsubstituted.
        missedCallFormat = "Cuộc gọi nhỡ tại: ##1";
        contactSaved = "Liên lạc đã lưu";
        newContact = "Liên lạc mới";
        send = "Gửi";
        foundIn = "Đã tìm thấy trong";
        foundInContacts = "Đã tìm thấy trong danh bạ";
        writeReview = "Viết một bình luận (tuỳ chọn)";
        ratingSent = "Đánh giá đã gửi đi";
        rateCompany = "Xếp hạng công ty này";
        settings = "thiết lập";
        callerIdSettings = "Thiết lập ID Người gọi";
        missedCall = "Cuộc gọi nhỡ";
        missedCallDescription = "ID Người gọi sau một cuộc gọi nhỡ với tuỳ chọn lưu lại số hoặc gọi lại.";
        completedCall = "Hoàn tất cuộc gọi";
        completedCallDescription = "ID Người gọi sau một cuộc gọi được hoàn tất với tuỳ chọn lưu lại số hoặc gọi lại.";
        unansweredCall = "Không trả lời";
        unansweredCallDescription = "ID Người gọi sau một cuộc gọi không trả lời với tùy chọn lưu lại số hoặc gọi lại.";
        realTimeCallerId = "ID người gọi thời gian thực";
        realTimeCallerIdDescription = "Nhận diện người gọi - ngay cả những người không có trong danh sách liên lạc của bạn.";
        extras = "Thêm";
        showCallerIdForContacts = "Hiển thị ID người gọi cho các liên lạc trong danh bạ điện thoại";
        realTimeCallerIdPlacement = "Bố trí ID người gọi thời gian thực";
        placement = "Chỗ đặt";
        top = "Trên cùng";
        center = "Ở giữa";
        bottom = "Dưới đáy";
        about = "Thông tin về";
        readTermsAndPrivacy = "Đọc Cách sử dụng và các Điều khoản về Quyền Riêng tư";
        version = "Phiên bản";
        currentScreen = "Màn hình hiện tại";
        changesTakeEffect = "Các thay đổi sẽ có hiệu lực trong một vài phút";
        note = "Xin hãy lưu ý";
        realTimeCallerIdRequirement = "ID người gọi thời gian thực chỉ có thể hoạt động với ít nhất một tính năng ID người gọi khác đã được kích hoạt.";
        freeCallerId = "ID Người gọi Miễn phí";
        // The text starts in lower case with a verb because it is meant to follow a name supplied
        // elsewhere. "\n\n" splits it into separate paragraphs, so the breaks must stay in place.
        callerIdIntroWithSettings = "hiện có ID người gọi miễn phí. Nó sẽ nhận diện người gọi cho bạn - ngay cả khi những người này không có trong danh sách liên lạc của bạn. ID Người gọi sẽ hiển thị như một cửa sổ pop-up sau các cuộc gọi và bạn có thể hoàn toàn điều chỉnh nó thành các ưu tiên của bạn.\n\nKích hoạt/giải hoạt ID người gọi trong các thiết lập bất kỳ lúc nào.\n\nĐọc Cách sử dụng và các Điều khoản về Quyền riêng tư";
        introSettings = "thiết lập";
        // Differs from callerIdIntroWithSettings only in its closing paragraphs, which cover licence
        // and privacy consent instead of the settings toggle. The leading fragment must still
        // match, because both continue the same prefix.
        callerIdIntroWithEula = "hiện có ID người gọi miễn phí. Nó sẽ nhận diện người gọi cho bạn - ngay cả khi những người này không có trong danh sách liên lạc của bạn. ID Người gọi sẽ hiển thị như một cửa sổ pop-up sau các cuộc gọi và bạn có thể hoàn toàn điều chỉnh nó thành các ưu tiên của bạn.\n\nSử dụng dịch vụ này, bạn đồng ý với EULA (Thoả thuận Giấy phép Người dùng Cuối) và Chính sách Riêng tư (bao gồm cả các thông tin liên quan đến cookies).\n\nNếu không, vui lòng tắt ID Người gọi trong phần cài đặt.";
        goToApp = "Đi đến ứng dụng";
        block = "Chặn";
        // Upper case here and in like and submit is part of the value itself, not something
        // applied by the display code.
        map = "BẢN ĐỒ";
        like = "THÍCH";
        unknownContact = "Liên lạc vô danh";
        editPhoneInfo = "Sửa đổi thông tin về số điện thoại:";
        helpIdentifyNumber = "Giúp những người khác nhận biết số điện thoại này";
        gladToHelp = "Chắc chắn rồi - Tôi muốn giúp đỡ!";
        thanksForHelp = "Cám ơn vì đã giúp đỡ!";
        businessNumber = "Số kinh doanh";
        category = "Phân loại";
        businessName = "Tên kinh doanh";
        // Unlike the Czech submit, this value is not upper case, so it reads the same as save.
        submit = "Lưu";
        firstName = "Tên";
        lastName = "Họ";
        address = "Địa chỉ";
        postalCode = "Mã bưu điện";
        city = "Thành phố";
        fillAllFields = "Vui lòng nhập thông tin vào đầy đủ các trường";
        dontShowAgainForNumber = "Không hiển thị màn hình này đối với số này nữa";
        overlayPermissionTitle = "Cho phép Xếp chồng";
        // This sentence explains the overlay permission request, so it should stay consistent with
        // overlayPermissionTitle just above it.
        overlayPermissionDescription = "Để sử dụng tính năng ID người gọi miễn phí, chúng tôi phải yêu cầu cho phép xếp chồng. Sau khi kích hoạt cho phép, chỉ cần nhấn nút quay lại";
        ok = "OK";
        permissionsRequired = "Để có thể sử dụng mọi tính năng ứng dụng, cần có các quyền truy cập sau:";
        permissionsExplained = "Quyền truy cập đã được giải thích";
    }
}
