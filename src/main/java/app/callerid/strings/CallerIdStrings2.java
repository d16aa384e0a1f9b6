package app.callerid.strings;

/**
 * Ukrainian strings.
 */

public final class CallerIdStrings2 extends CallerIdStringsBase.BaseStrings {

	/**
	 * Fills in all strings with their Ukrainian texts.
	 */

	protected CallerIdStrings2() {
		// Every field is assigned in the constructor, so each instance carries the full Ukrainian
		// set as soon as it is built.
		this.noResultsNetworkError = "Не було жодних результатів через погане покриття мережі.";
		this.privateNumber = "Приватний номер…";
		this.searching = "Пошук…";

		// callEnded and callFinished, and likewise noAnswer and noAnswerTitle, hold the same text
		// but are separate fields. Changing one leaves the other as it is.
		this.callEnded = "Виклик завершено";
		this.noAnswer = "Жодної відповіді";
		this.other = "Інше";
		this.repeatedCall = "Повторний виклик";
		this.callNow = "Подзвонити зараз!";
		this.save = "Зберегти";
		// Keep the ##1 token exactly as written, untranslated and unspaced, so any code that looks
		// for it in this text still finds it.
		this.missedCall = "Пропущений виклик: ##1";
		this.contactSaved = "Контакт збережено";
		this.newContact = "Новий контакт";
		this.send = "Надіслати";
		this.foundIn = "Знайдено у";
		this.foundInContacts = "Знайдено у контактах";
		this.writeReview = "Написати відгук (необов'язково)";
		this.ratingSent = "Оцінку надіслано";
		this.rateCompany = "Оцінити цю компанію";

		// settingsLower and settings hold the same lower-case text. They are still set
		// independently.
		this.settingsLower = "налаштування";
		this.callerIdSettings = "Налаштування Caller ID";
		this.missedCallTitle = "Пропущений виклик";
		this.callerIdAfterMissed = "Caller ID після пропущеного виклику, з можливістю зберегти номер або передзвонити.";
		this.callFinished = "Виклик завершено";
		this.callerIdAfterEnded = "Caller ID після завершеного виклику, з можливістю зберегти номер або передзвонити.";
		this.noAnswerTitle = "Жодної відповіді";
		this.callerIdAfterUnanswered = "Caller ID після виклику, на який не відповіли, з можливістю зберегти номер або передзвонити.";
		this.callerIdRealTime = "Caller ID у реальному часу";
		this.findOutCaller = "Дізнайтеся, хто Вам дзвонить, — навіть якщо його немає у списку контактів.";
		this.additionalOptions = "Додаткові опції";
		this.showInDialer = "Показати Caller ID контактів у телефонній книзі";
		this.callerIdPlacement = "Розміщення Caller ID у реальному часу";
		this.placement = "Розміщення";
		this.top = "Нагорі";
		this.center = "По центру";
		this.bottom = "Унизу";
		this.aboutProgram = "Про програму";
		this.readTerms = "Прочитайте Умови користування і конфіденційності";
		this.version = "Версія";
		this.currentScreen = "Поточний екран";

		this.changesDelayed = "Зміни буде зроблено через кілька хвилин";
		this.attention = "Увага";
		this.callerIdRealTimeNote = "Caller ID у реальному часу може бути активним, якщо активовано хоча б ще одну опцію caller ID.";
		this.freeCallerId = "Безкоштовний Caller ID";
		// Starts in lower case and without a subject, so it reads as the continuation of whatever
		// text is shown in front of it. The \n\n pairs split the text into paragraphs and must
		// stay escaped.
		this.freeCallerIdDescription = "тепер має безкоштовний Caller ID. За ним Ви можете визначити абонента — навіть якщо його немає у списку контактів. Caller ID буде відображатися у спливаючому вікні після дзвінків, і Ви можете повністю налаштувати його на свій розсуд.\n\nВключайте/виключайте Caller ID в налаштуваннях у будь-який час.\n\nПрочитайте Умови користування і конфіденційності";
		this.settings = "налаштування";
		// Same lower-case opening as freeCallerIdDescription, with the same paragraph breaks. The
		// two fields differ only in their later paragraphs, so edits to the shared first paragraph
		// should be made in both.
		this.freeCallerIdDescriptionFull = "тепер має безкоштовний Caller ID. За ним Ви можете визначити абонента — навіть якщо його немає у списку контактів. Caller ID буде відображатися у спливаючому вікні після дзвінків, і Ви можете повністю налаштувати його на свій розсуд.\n\nКористуючись цим сервісом, ви погоджуєтеся з Ліцензійною угодою для кінцевого користувача та Політикою конфіденційності (також містить відомості про файли cookie).\n\nЯкщо ви з чимось не погоджуєтеся, будь ласка, вимкніть Caller ID в меню налаштувань.";
		this.goToApps = "Перейти до додатків";
		this.block = "Заблокувати";
		this.map = "МАПА";
		this.viewDirections = "ВІДЗНАЧИТИ";
		this.unknownContact = "Невідомий контакт";
		this.editPhoneInfo = "Редагувати інформацію про телефонний номер:";
		this.helpIdentify = "Допомогти іншим ідентифікувати цей номер";
		this.sureHappyToHelp = "Звісно - з радістю допоможу!";
		this.thankYouForHelp = "Дякуємо за допомогу!";
		this.workNumber = "Робочий номер";
		this.category = "Категорія";
		this.companyName = "Назва фірми";
		this.saveUpper = "ЗБЕРЕГТИ";
		this.name = "Ім'я";
		this.surname = "Прізвище";
		this.address = "Адреса";
		this.index = "Індекс";
		this.city = "Місто";
		this.fillAllFields = "Заповніть всі поля";
		this.doNotShowAgain = "Не показувати цей екран для цього номера знову";

		this.overlayPermission = "Дозвіл на перекриття";
		// The inner quotes are escaped with backslashes so they stay part of the string literal.
		this.overlayPermissionDescription = "Щоб використовувати безкоштовну функцію ідентифікатора користувача, потрібно отримати дозвіл на прекриття. Після увімкнення дозволу натисніть кнопку \"Назад\"";
		this.later = "Гаразд";
		this.permissionsDescription = "Щоб використовувати всі можливості програми, потрібні наступні дозволи.";
		this.detailedPermissions = "Пояснені дозволи";
	}
}
