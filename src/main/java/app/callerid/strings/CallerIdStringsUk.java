/*
 * Supplies Ukrainian caller ID texts by assigning inherited string fields of
 * CallerIdStringsBase.BaseStrings inside one protected constructor. The class is final and
 * declares no fields of its own, so its texts are reached only through the inherited fields once
 * an instance is built.
 */
package app.callerid.strings;

/**
 * Ukrainian strings.
 */

public final class CallerIdStringsUk extends CallerIdStringsBase.BaseStrings {

	/**
	 * Fills in all strings with their Ukrainian texts.
	 */

	protected CallerIdStringsUk() {
		// The ellipsis in privateNumber and searching is a single Unicode character, not three
		// separate dots, so any comparison or length check on these texts sees one character.
		this.noResultsWeakNetwork = "Не було жодних результатів через погане покриття мережі.";
		this.privateNumber = "Приватний номер…";
		this.searching = "Пошук…";

		// callEnded and completedCall, and likewise noAnswer and unansweredCall, hold the same text
		// but are separate fields. Changing one leaves the other as it is.
		this.callEnded = "Виклик завершено";
		this.noAnswer = "Жодної відповіді";
		this.other = "Інше";
		this.redial = "Повторний виклик";
		this.callNow = "Подзвонити зараз!";
		this.save = "Зберегти";
		// The ##1 token is stored as part of this literal, so a reworded translation should keep
		// it exactly as written for the text to still carry it.
		this.missedCallFormat = "Пропущений виклик: ##1";
		this.contactSaved = "Контакт збережено";
		this.newContact = "Новий контакт";
		this.send = "Надіслати";
		this.foundIn = "Знайдено у";
		this.foundInContacts = "Знайдено у контактах";
		this.writeReview = "Написати відгук (необов'язково)";
		this.ratingSent = "Оцінку надіслано";
		this.rateCompany = "Оцінити цю компанію";

		// settings and introSettings hold the same lower-case text. They are still set
		// independently.
		this.settings = "налаштування";
		this.callerIdSettings = "Налаштування Caller ID";
		this.missedCall = "Пропущений виклик";
		// The three description fields share one sentence pattern and differ only in the call type
		// named at the start. A wording change to the shared clause about saving the number or
		// calling back belongs in all three.
		this.missedCallDescription = "Caller ID після пропущеного виклику, з можливістю зберегти номер або передзвонити.";
		this.completedCall = "Виклик завершено";
		this.completedCallDescription = "Caller ID після завершеного виклику, з можливістю зберегти номер або передзвонити.";
		this.unansweredCall = "Жодної відповіді";
		this.unansweredCallDescription = "Caller ID після виклику, на який не відповіли, з можливістю зберегти номер або передзвонити.";
		this.realTimeCallerId = "Caller ID у реальному часу";
		this.realTimeCallerIdDescription = "Дізнайтеся, хто Вам дзвонить, — навіть якщо його немає у списку контактів.";
		this.extras = "Додаткові опції";
		this.showCallerIdForContacts = "Показати Caller ID контактів у телефонній книзі";
		this.realTimeCallerIdPlacement = "Розміщення Caller ID у реальному часу";
		this.placement = "Розміщення";
		this.top = "Нагорі";
		this.center = "По центру";
		this.bottom = "Унизу";
		this.about = "Про програму";
		// Its text is repeated word for word as the last paragraph of callerIdIntroWithSettings.
		// The two are separate literals, so a change here does not reach that field.
		this.readTermsAndPrivacy = "Прочитайте Умови користування і конфіденційності";
		this.version = "Версія";
		this.currentScreen = "Поточний екран";

		this.changesTakeEffect = "Зміни буде зроблено через кілька хвилин";
		this.note = "Увага";
		this.realTimeCallerIdRequirement = "Caller ID у реальному часу може бути активним, якщо активовано хоча б ще одну опцію caller ID.";
		this.freeCallerId = "Безкоштовний Caller ID";
		// The \n\n escapes split this text into three paragraphs. The middle paragraph uses an
		// inflected form of the word stored in introSettings rather than that exact text.
		this.callerIdIntroWithSettings = "тепер має безкоштовний Caller ID. За ним Ви можете визначити абонента — навіть якщо його немає у списку контактів. Caller ID буде відображатися у спливаючому вікні після дзвінків, і Ви можете повністю налаштувати його на свій розсуд.\n\nВключайте/виключайте Caller ID в налаштуваннях у будь-який час.\n\nПрочитайте Умови користування і конфіденційності";
		this.introSettings = "налаштування";
		// Same lower-case opening as callerIdIntroWithSettings, with the same paragraph breaks. The
		// two fields differ only in their later paragraphs, so edits to the shared first paragraph
		// should be made in both.
		this.callerIdIntroWithEula = "тепер має безкоштовний Caller ID. За ним Ви можете визначити абонента — навіть якщо його немає у списку контактів. Caller ID буде відображатися у спливаючому вікні після дзвінків, і Ви можете повністю налаштувати його на свій розсуд.\n\nКористуючись цим сервісом, ви погоджуєтеся з Ліцензійною угодою для кінцевого користувача та Політикою конфіденційності (також містить відомості про файли cookie).\n\nЯкщо ви з чимось не погоджуєтеся, будь ласка, вимкніть Caller ID в меню налаштувань.";
		this.goToApp = "Перейти до додатків";
		this.block = "Заблокувати";
		// map, like and submit are written in capitals, while save holds the same verb as submit
		// in mixed case. Each field keeps its own casing, so changing one does not change the
		// other.
		this.map = "МАПА";
		this.like = "ВІДЗНАЧИТИ";
		this.unknownContact = "Невідомий контакт";
		this.editPhoneInfo = "Редагувати інформацію про телефонний номер:";
		this.helpIdentifyNumber = "Допомогти іншим ідентифікувати цей номер";
		this.gladToHelp = "Звісно - з радістю допоможу!";
		this.thanksForHelp = "Дякуємо за допомогу!";
		this.businessNumber = "Робочий номер";
		this.category = "Категорія";
		this.businessName = "Назва фірми";
		this.submit = "ЗБЕРЕГТИ";
		this.firstName = "Ім'я";
		this.lastName = "Прізвище";
		this.address = "Адреса";
		this.postalCode = "Індекс";
		this.city = "Місто";
		this.fillAllFields = "Заповніть всі поля";
		this.dontShowAgainForNumber = "Не показувати цей екран для цього номера знову";

		this.overlayPermissionTitle = "Дозвіл на перекриття";
		// The quotes around the button name are escaped with backslashes so that they stay inside
		// the Java literal instead of ending it.
		this.overlayPermissionDescription = "Щоб використовувати безкоштовну функцію ідентифікатора користувача, потрібно отримати дозвіл на прекриття. Після увімкнення дозволу натисніть кнопку \"Назад\"";
		this.ok = "Гаразд";
		this.permissionsRequired = "Щоб використовувати всі можливості програми, потрібні наступні дозволи.";
		this.permissionsExplained = "Пояснені дозволи";
	}
}
