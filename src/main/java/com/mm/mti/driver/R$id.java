/*
 * Maps 1475 names to distinct positive int constants, in the integer form Android uses for
 * resource identifiers. The class has no methods and no mutable state, so callers just read the
 * fields. The values run with no gaps from 2131361792 (ALT) to 2131363266 (zoom) and rise by one
 * per name in ASCII order of the names. In that order digits come before uppercase letters,
 * uppercase letters before the underscore, and the underscore before lowercase letters. Every
 * initializer is a literal, so each field is a compile-time constant that Java copies into any
 * class that refers to it.
 */
package com.mm.mti.driver;

/**
 * The class is final and holds only static constants, so no subclass can add or shadow entries and
 * no instance is needed to read a value. Code refers to a field as R$id.name and gets its int
 * directly.
 */
public final class R$id {
  /**
   * ALT holds the lowest value, 2131361792, which is 0x7F0A0000 in hex. Android resource
   * identifiers keep the package in the top byte, and 0x7F is the byte used for an application's
   * own resources. The low 16 bits therefore act as an entry index, which starts at 0 here and
   * counts up by one per name.
   */
  public static final int ALT = 2131361792;
  
  /**
   * BOTTOM_END is 2131361793, one above ALT, because 'A' sorts before 'B' in ASCII. Since the
   * values follow sorted position with no gaps, a field's offset from 2131361792 equals its place
   * in the sorted list of names, here 1.
   */
  public static final int BOTTOM_END = 2131361793;
  
  /**
   * Each field is a compile-time constant, so Java copies BOTTOM_START's value 2131361794 into
   * every class that refers to it. Such a class keeps that number until it is itself compiled
   * again against this class, so a changed value here only reaches it after recompiling.
   */
  public static final int BOTTOM_START = 2131361794;
  
  /**
   * CTRL (2131361795) comes before CropOverlayView (2131361796) because their second characters
   * compare as 'T' (0x54) against 'r' (0x72), and every uppercase letter sorts below every
   * lowercase one. A case-insensitive sort would put these two the other way round.
   */
  public static final int CTRL = 2131361795;
  
  public static final int CropOverlayView = 2131361796;
  
  public static final int CropProgressBar = 2131361797;
  
  /**
   * Because the fields are constant expressions, they can serve as case labels in a Java switch.
   * Case labels must all differ, and that holds for any mix of these fields because no two of them
   * share a value.
   */
  public static final int FUNCTION = 2131361798;
  
  /**
   * ImageView_image sits at offset 7 (2131361799) among the names that start with an uppercase
   * letter. Those seventeen names, ALT through TOP_START, take offsets 0 to 16 before any
   * lowercase name, since uppercase letters come before lowercase ones in ASCII.
   */
  public static final int ImageView_image = 2131361799;
  
  public static final int META = 2131361800;
  
  public static final int NO_DEBUG = 2131361801;
  
  /**
   * SHIFT (2131361802) comes before SHOW_ALL, SHOW_PATH and SHOW_PROGRESS (2131361803 to
   * 2131361805) because its second letter 'I' sorts below 'O'. Among the SHOW_ names, 'A' sorts
   * before 'P', and "PA" sorts before "PR".
   */
  public static final int SHIFT = 2131361802;
  
  public static final int SHOW_ALL = 2131361803;
  
  public static final int SHOW_PATH = 2131361804;
  
  public static final int SHOW_PROGRESS = 2131361805;
  
  public static final int SYM = 2131361806;
  
  public static final int TOP_END = 2131361807;
  
  public static final int TOP_START = 2131361808;
  
  /**
   * accelerate is the first lowercase name and takes offset 17 (2131361809), directly after
   * TOP_START at 16. The lowercase names therefore begin right after the uppercase block, with no
   * gap between the two.
   */
  public static final int accelerate = 2131361809;
  
  public static final int accept = 2131361810;
  
  /**
   * accessibility_action_clickable_span (2131361811) comes before every
   * accessibility_custom_action_ name because the fifteenth character, 'a' against 'c', decides
   * the order.
   */
  public static final int accessibility_action_clickable_span = 2131361811;
  
  /**
   * accessibility_custom_action_0 is 2131361812, offset 20. The suffixes after it are ordered as
   * text, not as numbers, so the value for suffix N is not simply this value plus N.
   */
  public static final int accessibility_custom_action_0 = 2131361812;
  
  public static final int accessibility_custom_action_1 = 2131361813;
  
  /**
   * accessibility_custom_action_10 takes 2131361814, offset 22, right after _1. As text, "1" is a
   * prefix of "10" and sorts first. The ten suffixes from 10 to 19 then fill 2131361814 through
   * 2131361823, all before _2.
   */
  public static final int accessibility_custom_action_10 = 2131361814;
  
  public static final int accessibility_custom_action_11 = 2131361815;
  
  public static final int accessibility_custom_action_12 = 2131361816;
  
  public static final int accessibility_custom_action_13 = 2131361817;
  
  public static final int accessibility_custom_action_14 = 2131361818;
  
  public static final int accessibility_custom_action_15 = 2131361819;
  
  public static final int accessibility_custom_action_16 = 2131361820;
  
  public static final int accessibility_custom_action_17 = 2131361821;
  
  public static final int accessibility_custom_action_18 = 2131361822;
  
  public static final int accessibility_custom_action_19 = 2131361823;
  
  /**
   * accessibility_custom_action_2 is 2131361824, offset 32, which is twelve above _0 rather than
   * two. The twelve values before it go to _0, _1 and the ten suffixes _10 to _19: 2131361824
   * minus 2131361812 is 12.
   */
  public static final int accessibility_custom_action_2 = 2131361824;
  
  /**
   * accessibility_custom_action_20 (2131361825) follows _2 directly, and _20 to _29 run up to
   * 2131361834. _3 then takes 2131361835, followed by _30 and _31, and only after that come the
   * single digits 4 to 9.
   */
  public static final int accessibility_custom_action_20 = 2131361825;
  
  public static final int accessibility_custom_action_21 = 2131361826;
  
  public static final int accessibility_custom_action_22 = 2131361827;
  
  public static final int accessibility_custom_action_23 = 2131361828;
  
  public static final int accessibility_custom_action_24 = 2131361829;
  
  public static final int accessibility_custom_action_25 = 2131361830;
  
  public static final int accessibility_custom_action_26 = 2131361831;
  
  public static final int accessibility_custom_action_27 = 2131361832;
  
  public static final int accessibility_custom_action_28 = 2131361833;
  
  public static final int accessibility_custom_action_29 = 2131361834;
  
  public static final int accessibility_custom_action_3 = 2131361835;
  
  public static final int accessibility_custom_action_30 = 2131361836;
  
  public static final int accessibility_custom_action_31 = 2131361837;
  
  public static final int accessibility_custom_action_4 = 2131361838;
  
  public static final int accessibility_custom_action_5 = 2131361839;
  
  public static final int accessibility_custom_action_6 = 2131361840;
  
  public static final int accessibility_custom_action_7 = 2131361841;
  
  public static final int accessibility_custom_action_8 = 2131361842;
  
  /**
   * accessibility_custom_action_9 closes the group at 2131361843, offset 51. The thirty-two
   * suffixes 0 to 31 fill offsets 20 through 51 as one unbroken block, because no other name sorts
   * between two of them.
   */
  public static final int accessibility_custom_action_9 = 2131361843;
  
  public static final int account = 2131361844;
  
  /**
   * action0 (2131361845) comes before actionDown, actionDownUp, actionUp and action_add. After
   * "action", the next characters compare as '0' (0x30), 'D' (0x44), 'U' (0x55) and '_' (0x5F),
   * which is the ASCII order of digits, uppercase letters and underscore.
   */
  public static final int action0 = 2131361845;
  
  public static final int actionDown = 2131361846;
  
  /**
   * actionDownUp is one above actionDown (2131361847 against 2131361846). When one name is a
   * prefix of another, the shorter name sorts first.
   */
  public static final int actionDownUp = 2131361847;
  
  public static final int actionUp = 2131361848;
  
  /**
   * action_add at 2131361849 (offset 57) opens the names with an underscore after "action". These
   * run to action_voice_btn at 2131361876, and actions comes next at 2131361877 because '_' sorts
   * below 's'.
   */
  public static final int action_add = 2131361849;
  
  public static final int action_bar = 2131361850;
  
  public static final int action_bar_activity_content = 2131361851;
  
  public static final int action_bar_container = 2131361852;
  
  public static final int action_bar_root = 2131361853;
  
  public static final int action_bar_spinner = 2131361854;
  
  public static final int action_bar_subtitle = 2131361855;
  
  public static final int action_bar_title = 2131361856;
  
  public static final int action_container = 2131361857;
  
  public static final int action_context_bar = 2131361858;
  
  public static final int action_copy = 2131361859;
  
  public static final int action_delete = 2131361860;
  
  public static final int action_divider = 2131361861;
  
  public static final int action_empty_btn = 2131361862;
  
  public static final int action_forward = 2131361863;
  
  public static final int action_image = 2131361864;
  
  public static final int action_menu_divider = 2131361865;
  
  public static final int action_menu_presenter = 2131361866;
  
  public static final int action_mode_bar = 2131361867;
  
  public static final int action_mode_bar_stub = 2131361868;
  
  public static final int action_mode_close_button = 2131361869;
  
  public static final int action_mute = 2131361870;
  
  public static final int action_reply = 2131361871;
  
  public static final int action_save = 2131361872;
  
  public static final int action_search = 2131361873;
  
  public static final int action_text = 2131361874;
  
  public static final int action_up_btn = 2131361875;
  
  public static final int action_voice_btn = 2131361876;
  
  public static final int actions = 2131361877;
  
  public static final int activity_chooser_view_content = 2131361878;
  
  public static final int add = 2131361879;
  
  /**
   * addUserButton (2131361880) comes before addUsersFab (2131361881). Both share "addUser", and
   * then uppercase 'B' sorts below lowercase 's'.
   */
  public static final int addUserButton = 2131361880;
  
  public static final int addUsersFab = 2131361881;
  
  public static final int adjust_height = 2131361882;
  
  public static final int adjust_width = 2131361883;
  
  public static final int album_cover = 2131361884;
  
  public static final int album_media_count = 2131361885;
  
  public static final int album_name = 2131361886;
  
  public static final int alertTitle = 2131361887;
  
  public static final int alignBounds = 2131361888;
  
  public static final int alignMargins = 2131361889;
  
  public static final int aligned = 2131361890;
  
  /**
   * all is 2131361891, offset 99. The next two fields are declared as all_container and then
   * allStates, but their values run the other way: 2131361893 and then 2131361892.
   */
  public static final int all = 2131361891;
  
  /**
   * all_container holds 2131361893, one more than allStates declared below it, because '_' (0x5F)
   * sorts after 'S' (0x53). Here the order of the declarations differs from the order of the
   * values, so two neighbouring lines do not always differ by exactly one.
   */
  public static final int all_container = 2131361893;
  
  /**
   * allStates holds 2131361892, offset 100 (0x7F0A0064), between all at 99 and all_container at
   * 101. Read by value, the true sequence is all, allStates, all_container.
   */
  public static final int allStates = 2131361892;
  
  /**
   * always is 2131361894, one above all_container, which is the highest of the three values just
   * before it.
   */
  public static final int always = 2131361894;
  
  public static final int am_label = 2131361895;
  
  public static final int ampm_layout = 2131361896;
  
  public static final int amu_text = 2131361897;
  
  public static final int animateToEnd = 2131361898;
  
  public static final int animateToStart = 2131361899;
  
  public static final int animator = 2131361900;
  
  /**
   * anonymousButton (2131361901) and anonymous_button (2131361902) are different fields with
   * different values. The underscore is a character of its own in a Java name, so a value read
   * from one of them never equals the value of the other.
   */
  public static final int anonymousButton = 2131361901;
  
  public static final int anonymous_button = 2131361902;
  
  public static final int antiClockwise = 2131361903;
  
  public static final int anticipate = 2131361904;
  
  /**
   * appBarContainer (2131361905), appBarLayout, app_bar (2131361908) and appbar (2131361909) are
   * four separate values, with appIconImageView between them at 2131361907. The order follows 'B'
   * and 'I' before '_', and '_' before 'b', which is why app_bar falls between the camel-case
   * names and appbar.
   */
  public static final int appBarContainer = 2131361905;
  
  public static final int appBarLayout = 2131361906;
  
  public static final int appIconImageView = 2131361907;
  
  public static final int app_bar = 2131361908;
  
  public static final int appbar = 2131361909;
  
  public static final int apple_signin_button = 2131361910;
  
  public static final int arc = 2131361911;
  
  public static final int asConfigured = 2131361912;
  
  public static final int async = 2131361913;
  
  public static final int attachmentButton = 2131361914;
  
  public static final int attachmentButtonSpace = 2131361915;
  
  public static final int auto = 2131361916;
  
  public static final int autoComplete = 2131361917;
  
  public static final int autoCompleteToEnd = 2131361918;
  
  public static final int autoCompleteToStart = 2131361919;
  
  public static final int availabilityCardView = 2131361920;
  
  public static final int availabilityImageView = 2131361921;
  
  public static final int availabilityLinearLayout = 2131361922;
  
  public static final int avatarContainerLayout = 2131361923;
  
  public static final int avatarImageView = 2131361924;
  
  public static final int background = 2131361925;
  
  public static final int bad = 2131361926;
  
  public static final int barrier = 2131361927;
  
  public static final int baseline = 2131361928;
  
  public static final int beginOnFirstDraw = 2131361929;
  
  public static final int beginning = 2131361930;
  
  public static final int bestChoice = 2131361931;
  
  public static final int bevel = 2131361932;
  
  public static final int blocking = 2131361933;
  
  public static final int bold = 2131361934;
  
  public static final int bottom = 2131361935;
  
  public static final int bottomBorder = 2131361936;
  
  public static final int bottomSheet = 2131361937;
  
  /**
   * bottomSheet (2131361937) and bottom_sheet (2131361940) are distinct values three apart. The
   * camel-case names sort first because 'S' is below '_', and bottom_app_bar and bottom_separator
   * fall between the two.
   */
  public static final int bottom_app_bar = 2131361938;
  
  public static final int bottom_separator = 2131361939;
  
  public static final int bottom_sheet = 2131361940;
  
  public static final int bottom_toolbar = 2131361941;
  
  public static final int bounce = 2131361942;
  
  public static final int bounceBoth = 2131361943;
  
  public static final int bounceEnd = 2131361944;
  
  public static final int bounceStart = 2131361945;
  
  public static final int browser_actions_header_text = 2131361946;
  
  public static final int browser_actions_menu_item_icon = 2131361947;
  
  public static final int browser_actions_menu_item_text = 2131361948;
  
  public static final int browser_actions_menu_items = 2131361949;
  
  public static final int browser_actions_menu_view = 2131361950;
  
  public static final int bsPickup = 2131361951;
  
  public static final int bsRoute = 2131361952;
  
  /**
   * btnAllow at 2131361953 starts the btn names whose fourth character is an uppercase letter, a
   * run that ends with btnWalletHistory at 2131361997. All of them come before every btn_ name,
   * because every uppercase letter sorts below '_'.
   */
  public static final int btnAllow = 2131361953;
  
  public static final int btnBack = 2131361954;
  
  public static final int btnBookingTag = 2131361955;
  
  public static final int btnBurmese = 2131361956;
  
  public static final int btnBuyCredit = 2131361957;
  
  public static final int btnCall = 2131361958;
  
  public static final int btnCancel = 2131361959;
  
  public static final int btnCashOut = 2131361960;
  
  public static final int btnChangeLanguage = 2131361961;
  
  public static final int btnContactReceived = 2131361962;
  
  public static final int btnDone = 2131361963;
  
  public static final int btnDropOff = 2131361964;
  
  public static final int btnEdit = 2131361965;
  
  public static final int btnEditProfile = 2131361966;
  
  public static final int btnEmergency = 2131361967;
  
  public static final int btnEnglish = 2131361968;
  
  public static final int btnEstimatedCost = 2131361969;
  
  public static final int btnFoundReceived = 2131361970;
  
  public static final int btnGoogleMap = 2131361971;
  
  public static final int btnHelpCenter = 2131361972;
  
  public static final int btnHideShow = 2131361973;
  
  public static final int btnHistory = 2131361974;
  
  public static final int btnLogin = 2131361975;
  
  public static final int btnLogout = 2131361976;
  
  public static final int btnLostAndFound = 2131361977;
  
  public static final int btnMonthNext = 2131361978;
  
  public static final int btnMonthPrev = 2131361979;
  
  public static final int btnNext = 2131361980;
  
  public static final int btnNotification = 2131361981;
  
  public static final int btnOk = 2131361982;
  
  public static final int btnOut = 2131361983;
  
  public static final int btnPayNow = 2131361984;
  
  public static final int btnPaymentHistory = 2131361985;
  
  public static final int btnResend = 2131361986;
  
  public static final int btnSave = 2131361987;
  
  public static final int btnSetting = 2131361988;
  
  public static final int btnShow = 2131361989;
  
  public static final int btnStart = 2131361990;
  
  public static final int btnTopUp = 2131361991;
  
  public static final int btnTopUpWallet = 2131361992;
  
  public static final int btnTryAgain = 2131361993;
  
  public static final int btnVerify = 2131361994;
  
  public static final int btnViewProfile = 2131361995;
  
  public static final int btnWallet = 2131361996;
  
  /**
   * btnWalletHistory is 2131361997, offset 205, and is the last btn name followed by an uppercase
   * letter. btn_Cancel takes the very next value.
   */
  public static final int btnWalletHistory = 2131361997;
  
  /**
   * btn_Cancel (2131361998) and btn_cancel (2131362002) are distinct fields four values apart. 'C'
   * sorts before 'a' while 'c' sorts after it, so btn_add, btn_call and btn_call_now fall between
   * the two, and "cal" sorts before "can".
   */
  public static final int btn_Cancel = 2131361998;
  
  public static final int btn_add = 2131361999;
  
  public static final int btn_call = 2131362000;
  
  public static final int btn_call_now = 2131362001;
  
  public static final int btn_cancel = 2131362002;
  
  public static final int btn_chat = 2131362003;
  
  public static final int btn_container = 2131362004;
  
  public static final int btn_date = 2131362005;
  
  public static final int btn_date_value = 2131362006;
  
  public static final int btn_delete = 2131362007;
  
  /**
   * btn_goOffline (2131362008) comes before btn_google_map_driving_mode (2131362009) because at
   * the seventh character uppercase 'O' sorts below lowercase 'o'.
   */
  public static final int btn_goOffline = 2131362008;
  
  public static final int btn_google_map_driving_mode = 2131362009;
  
  public static final int btn_holder = 2131362010;
  
  public static final int btn_license_plate_back_Edit = 2131362011;
  
  public static final int btn_license_plate_front_Edit = 2131362012;
  
  public static final int btn_pickup_call = 2131362013;
  
  public static final int btn_pickup_chat = 2131362014;
  
  public static final int btn_previous = 2131362015;
  
  public static final int btn_save = 2131362016;
  
  /**
   * btn_vehicle_license_Edit (2131362017) comes before btn_vehicle_license_back_Edit and
   * btn_vehicle_license_front_Edit (2131362018 and 2131362019). After the shared
   * "btn_vehicle_license_", uppercase 'E' sorts below 'b' and 'f'.
   */
  public static final int btn_vehicle_license_Edit = 2131362017;
  
  public static final int btn_vehicle_license_back_Edit = 2131362018;
  
  public static final int btn_vehicle_license_front_Edit = 2131362019;
  
  public static final int btn_wheelTax_Edit = 2131362020;
  
  public static final int btn_wheel_tax_back_Edit = 2131362021;
  
  public static final int bubble = 2131362022;
  
  public static final int butt = 2131362023;
  
  /**
   * button is 2131362024, offset 232, and button4 takes the next value, 2131362025. A name that is
   * a prefix of another sorts first, and the digit '4' then sorts below every letter that follows
   * "button" in other names.
   */
  public static final int button = 2131362024;
  
  public static final int button4 = 2131362025;
  
  /**
   * buttonNegativeDP and buttonNegativeTP follow buttonNegative, 'D' before 'T', as 2131362027 and
   * 2131362028. buttonPositive and buttonSwitcher repeat the same three-step pattern at 2131362030
   * and 2131362033.
   */
  public static final int buttonNegative = 2131362026;
  
  public static final int buttonNegativeDP = 2131362027;
  
  public static final int buttonNegativeTP = 2131362028;
  
  public static final int buttonPanel = 2131362029;
  
  public static final int buttonPositive = 2131362030;
  
  public static final int buttonPositiveDP = 2131362031;
  
  public static final int buttonPositiveTP = 2131362032;
  
  public static final int buttonSwitcher = 2131362033;
  
  public static final int buttonSwitcherDP = 2131362034;
  
  public static final int buttonSwitcherTP = 2131362035;
  
  /**
   * The underscore names after "button" take 2131362036 to 2131362045. They come after
   * buttonSwitcherTP but before buttonsLinearLayout at 2131362046, because '_' lies between
   * uppercase 'S' and lowercase 's'.
   */
  public static final int button_apply = 2131362036;
  
  public static final int button_back = 2131362037;
  
  public static final int button_continue = 2131362038;
  
  public static final int button_create = 2131362039;
  
  public static final int button_done = 2131362040;
  
  public static final int button_layout = 2131362041;
  
  public static final int button_next = 2131362042;
  
  public static final int button_preview = 2131362043;
  
  public static final int button_resend_email = 2131362044;
  
  public static final int button_sign_in = 2131362045;
  
  public static final int buttonsLinearLayout = 2131362046;
  
  /**
   * cache_measures at 2131362047 is offset 255, which is 0x00FF in the low 16 bits: the last value
   * whose entry index fits in one byte.
   */
  public static final int cache_measures = 2131362047;
  
  /**
   * calendarGrid is 2131362048, which is 0x7F0A0100 in hex, so the entry index counts straight
   * across the byte boundary while the upper half stays 0x7F0A. The highest offset in the class is
   * 1474, well within the 65536 entries that 16 bits allow.
   */
  public static final int calendarGrid = 2131362048;
  
  public static final int callMeasure = 2131362049;
  
  public static final int cancelButton = 2131362050;
  
  public static final int cancel_action = 2131362051;
  
  public static final int cancel_button = 2131362052;
  
  public static final int cardCredit = 2131362053;
  
  public static final int cardRoute = 2131362054;
  
  public static final int carryVelocity = 2131362055;
  
  public static final int cbLostBooking = 2131362056;
  
  public static final int cellView = 2131362057;
  
  public static final int center = 2131362058;
  
  public static final int centerCrop = 2131362059;
  
  public static final int centerInside = 2131362060;
  
  public static final int center_horizontal = 2131362061;
  
  public static final int center_vertical = 2131362062;
  
  public static final int chain = 2131362063;
  
  public static final int chain2 = 2131362064;
  
  public static final int chains = 2131362065;
  
  public static final int chatActionBar = 2131362066;
  
  public static final int chatView = 2131362067;
  
  public static final int check_view = 2131362068;
  
  public static final int checkbox = 2131362069;
  
  public static final int checked = 2131362070;
  
  public static final int chipGroup = 2131362071;
  
  public static final int chronometer = 2131362072;
  
  public static final int circle_center = 2131362073;
  
  public static final int circular = 2131362074;
  
  public static final int clEng = 2131362075;
  
  public static final int clMyanmar = 2131362076;
  
  public static final int cl_root_content = 2131362077;
  
  public static final int clear_text = 2131362078;
  
  public static final int clip_horizontal = 2131362079;
  
  public static final int clip_vertical = 2131362080;
  
  public static final int clockwise = 2131362081;
  
  public static final int closest = 2131362082;
  
  public static final int collapseActionView = 2131362083;
  
  public static final int collapsingToolbar = 2131362084;
  
  public static final int collapsing_toolbar_layout = 2131362085;
  
  public static final int column = 2131362086;
  
  public static final int column_reverse = 2131362087;
  
  /**
   * com_accountkit_accountkit_verify_number begins a block of 37 names that share the prefix
   * com_accountkit_. The block runs from 2131362088 (offset 296) to 2131362124 with no other name
   * sorting inside it.
   */
  public static final int com_accountkit_accountkit_verify_number = 2131362088;
  
  public static final int com_accountkit_background = 2131362089;
  
  public static final int com_accountkit_check_email_button = 2131362090;
  
  public static final int com_accountkit_check_inbox_prompt = 2131362091;
  
  /**
   * com_accountkit_confirmation_code_1 to _6 take the consecutive values 2131362092 to 2131362097.
   * Single-digit suffixes sort the same way as text and as numbers, so here suffix N does equal
   * 2131362091 plus N, unlike in the accessibility_custom_action_ block.
   */
  public static final int com_accountkit_confirmation_code_1 = 2131362092;
  
  public static final int com_accountkit_confirmation_code_2 = 2131362093;
  
  public static final int com_accountkit_confirmation_code_3 = 2131362094;
  
  public static final int com_accountkit_confirmation_code_4 = 2131362095;
  
  public static final int com_accountkit_confirmation_code_5 = 2131362096;
  
  public static final int com_accountkit_confirmation_code_6 = 2131362097;
  
  /**
   * com_accountkit_confirmation_code_agreement (2131362098) comes after _6 because every digit
   * sorts below every lowercase letter.
   */
  public static final int com_accountkit_confirmation_code_agreement = 2131362098;
  
  public static final int com_accountkit_content_bottom_fragment = 2131362099;
  
  public static final int com_accountkit_content_bottom_keyboard_fragment = 2131362100;
  
  public static final int com_accountkit_content_bottom_text_fragment = 2131362101;
  
  public static final int com_accountkit_content_center_fragment = 2131362102;
  
  public static final int com_accountkit_content_top_fragment = 2131362103;
  
  public static final int com_accountkit_content_top_text_fragment = 2131362104;
  
  public static final int com_accountkit_content_view = 2131362105;
  
  public static final int com_accountkit_country_code = 2131362106;
  
  public static final int com_accountkit_email = 2131362107;
  
  public static final int com_accountkit_email_layout = 2131362108;
  
  public static final int com_accountkit_footer_fragment = 2131362109;
  
  public static final int com_accountkit_header_fragment = 2131362110;
  
  public static final int com_accountkit_icon_view = 2131362111;
  
  public static final int com_accountkit_next_button = 2131362112;
  
  public static final int com_accountkit_phone_number = 2131362113;
  
  public static final int com_accountkit_resend_button = 2131362114;
  
  public static final int com_accountkit_retry_button = 2131362115;
  
  public static final int com_accountkit_retry_email_button = 2131362116;
  
  public static final int com_accountkit_scroll_view = 2131362117;
  
  public static final int com_accountkit_send_in_fb_button = 2131362118;
  
  public static final int com_accountkit_space = 2131362119;
  
  public static final int com_accountkit_start_over_button = 2131362120;
  
  public static final int com_accountkit_switch_method = 2131362121;
  
  public static final int com_accountkit_text = 2131362122;
  
  public static final int com_accountkit_title = 2131362123;
  
  public static final int com_accountkit_use_whatsapp_button = 2131362124;
  
  public static final int compress = 2131362125;
  
  public static final int confirm_button = 2131362126;
  
  public static final int confirmation_code = 2131362127;
  
  public static final int confirmation_code_layout = 2131362128;
  
  public static final int congrats = 2131362129;
  
  public static final int congrats2 = 2131362130;
  
  public static final int constraint = 2131362131;
  
  public static final int container = 2131362132;
  
  /**
   * containerOtp (2131362133) comes between container (2131362132) and container_dialog
   * (2131362134) because 'O' sorts below '_'.
   */
  public static final int containerOtp = 2131362133;
  
  public static final int container_dialog = 2131362134;
  
  public static final int container_license_plate_back = 2131362135;
  
  public static final int container_license_plate_front = 2131362136;
  
  public static final int container_shift_spinner = 2131362137;
  
  public static final int container_spinner = 2131362138;
  
  public static final int container_vehicle_license = 2131362139;
  
  public static final int container_vehicle_license_back = 2131362140;
  
  public static final int container_vehicle_license_front = 2131362141;
  
  public static final int container_wheel_tax = 2131362142;
  
  public static final int container_wheel_tax_back = 2131362143;
  
  public static final int content = 2131362144;
  
  public static final int contentPanel = 2131362145;
  
  public static final int contiguous = 2131362146;
  
  public static final int continuousVelocity = 2131362147;
  
  public static final int coordinator = 2131362148;
  
  public static final int cos = 2131362149;
  
  public static final int counterclockwise = 2131362150;
  
  public static final int country_code = 2131362151;
  
  public static final int country_list = 2131362152;
  
  public static final int cradle = 2131362153;
  
  public static final int cropImageView = 2131362154;
  
  public static final int crop_image_menu_crop = 2131362155;
  
  public static final int crop_image_menu_flip = 2131362156;
  
  public static final int crop_image_menu_flip_horizontally = 2131362157;
  
  public static final int crop_image_menu_flip_vertically = 2131362158;
  
  public static final int crop_image_menu_rotate_left = 2131362159;
  
  public static final int crop_image_menu_rotate_right = 2131362160;
  
  public static final int cross_device_linking_body = 2131362161;
  
  public static final int currentState = 2131362162;
  
  public static final int custom = 2131362163;
  
  public static final int customPanel = 2131362164;
  
  public static final int cut = 2131362165;
  
  public static final int dark = 2131362166;
  
  public static final int dataBinding = 2131362167;
  
  /**
   * datePicker, datePickerContainer and dateShapeItem take 2131362168 to 2131362170, ahead of
   * date_only_picker at 2131362171, because 'P' and 'S' sort below '_'.
   */
  public static final int datePicker = 2131362168;
  
  public static final int datePickerContainer = 2131362169;
  
  public static final int dateShapeItem = 2131362170;
  
  public static final int date_only_picker = 2131362171;
  
  public static final int date_picker_actions = 2131362172;
  
  public static final int date_picker_day_picker = 2131362173;
  
  public static final int date_picker_header = 2131362174;
  
  public static final int date_picker_header_date = 2131362175;
  
  public static final int date_picker_header_year = 2131362176;
  
  public static final int date_picker_year_picker = 2131362177;
  
  public static final int day = 2131362178;
  
  /**
   * day1 to day7 take 2131362179 to 2131362185 in order, so dayN is 2131362178 plus N. 2131362178
   * is itself the value of day, the prefix shared by all seven.
   */
  public static final int day1 = 2131362179;
  
  public static final int day2 = 2131362180;
  
  public static final int day3 = 2131362181;
  
  public static final int day4 = 2131362182;
  
  public static final int day5 = 2131362183;
  
  public static final int day6 = 2131362184;
  
  public static final int day7 = 2131362185;
  
  public static final int decelerate = 2131362186;
  
  public static final int decelerateAndComplete = 2131362187;
  
  public static final int decor_content_parent = 2131362188;
  
  public static final int default_activity_button = 2131362189;
  
  public static final int deleteThreadsButton = 2131362190;
  
  public static final int deltaRelative = 2131362191;
  
  public static final int dependency_ordering = 2131362192;
  
  public static final int design_bottom_sheet = 2131362193;
  
  public static final int design_menu_item_action_area = 2131362194;
  
  public static final int design_menu_item_action_area_stub = 2131362195;
  
  public static final int design_menu_item_text = 2131362196;
  
  public static final int design_navigation_view = 2131362197;
  
  public static final int dialogAvatar = 2131362198;
  
  public static final int dialogContainer = 2131362199;
  
  public static final int dialogDate = 2131362200;
  
  public static final int dialogDivider = 2131362201;
  
  public static final int dialogDividerContainer = 2131362202;
  
  public static final int dialogLastMessage = 2131362203;
  
  public static final int dialogLastMessageUserAvatar = 2131362204;
  
  public static final int dialogName = 2131362205;
  
  public static final int dialogRootLayout = 2131362206;
  
  public static final int dialogUnreadBubble = 2131362207;
  
  /**
   * dialog_button (2131362208) lies between dialogUnreadBubble (2131362207) and dialogsList
   * (2131362209). After "dialog", the characters 'U', '_' and 's' come in that ASCII order.
   */
  public static final int dialog_button = 2131362208;
  
  public static final int dialogsList = 2131362209;
  
  public static final int dimensions = 2131362210;
  
  public static final int direct = 2131362211;
  
  public static final int disableHome = 2131362212;
  
  public static final int disableIntraAutoTransition = 2131362213;
  
  public static final int disablePostScroll = 2131362214;
  
  public static final int disableScroll = 2131362215;
  
  public static final int disjoint = 2131362216;
  
  public static final int divider = 2131362217;
  
  public static final int divider2 = 2131362218;
  
  public static final int divider3 = 2131362219;
  
  /**
   * dividerOtp1 to dividerOtp5 hold 2131362220 to 2131362224. They come after divider2 and
   * divider3 because digits sort below 'O', and before dividerTop at 2131362225 because 'O' sorts
   * below 'T'.
   */
  public static final int dividerOtp1 = 2131362220;
  
  public static final int dividerOtp2 = 2131362221;
  
  public static final int dividerOtp3 = 2131362222;
  
  public static final int dividerOtp4 = 2131362223;
  
  public static final int dividerOtp5 = 2131362224;
  
  public static final int dividerTop = 2131362225;
  
  public static final int doneFab = 2131362226;
  
  public static final int dragAnticlockwise = 2131362227;
  
  public static final int dragClockwise = 2131362228;
  
  public static final int dragDown = 2131362229;
  
  public static final int dragEnd = 2131362230;
  
  public static final int dragLeft = 2131362231;
  
  public static final int dragRight = 2131362232;
  
  public static final int dragStart = 2131362233;
  
  public static final int dragUp = 2131362234;
  
  public static final int driverInfo = 2131362235;
  
  public static final int dropdown_menu = 2131362236;
  
  public static final int dynamic = 2131362237;
  
  public static final int easeIn = 2131362238;
  
  public static final int easeInOut = 2131362239;
  
  public static final int easeOut = 2131362240;
  
  public static final int east = 2131362241;
  
  /**
   * The ed_ names, from 2131362242 to 2131362248, come before editFab (2131362249) and
   * edit_phone_number because the second-character comparison is '_' against 'i'.
   */
  public static final int ed_license_no = 2131362242;
  
  public static final int ed_vehicle_license = 2131362243;
  
  public static final int ed_vehicle_license_back = 2131362244;
  
  public static final int ed_vehicle_license_front = 2131362245;
  
  public static final int ed_vehicle_model = 2131362246;
  
  public static final int ed_wheel_tax = 2131362247;
  
  public static final int ed_wheel_tax_back = 2131362248;
  
  public static final int editFab = 2131362249;
  
  public static final int edit_phone_number = 2131362250;
  
  public static final int edit_query = 2131362251;
  
  public static final int edt = 2131362252;
  
  public static final int elastic = 2131362253;
  
  public static final int email = 2131362254;
  
  public static final int emailEditView = 2131362255;
  
  public static final int email_button = 2131362256;
  
  public static final int email_footer_tos_and_pp_text = 2131362257;
  
  public static final int email_layout = 2131362258;
  
  public static final int email_top_layout = 2131362259;
  
  public static final int email_tos_and_pp_text = 2131362260;
  
  public static final int embed = 2131362261;
  
  public static final int emergency_recycler = 2131362262;
  
  public static final int empty_view = 2131362263;
  
  public static final int empty_view_content = 2131362264;
  
  public static final int end = 2131362265;
  
  public static final int endCount = 2131362266;
  
  public static final int endDate = 2131362267;
  
  public static final int endGroup = 2131362268;
  
  public static final int endSpinner = 2131362269;
  
  public static final int endToStart = 2131362270;
  
  /**
   * end_job (2131362271) and end_padder come after the camel-case end names, endCount at
   * 2131362266 through endToStart at 2131362270, because all of those continue with an uppercase
   * letter.
   */
  public static final int end_job = 2131362271;
  
  public static final int end_padder = 2131362272;
  
  public static final int enterAlways = 2131362273;
  
  public static final int enterAlwaysCollapsed = 2131362274;
  
  public static final int etAccountName = 2131362275;
  
  public static final int etAccountNumber = 2131362276;
  
  public static final int etAmount = 2131362277;
  
  public static final int etDate = 2131362278;
  
  public static final int etDetails = 2131362279;
  
  public static final int etName = 2131362280;
  
  /**
   * etOtp1 to etOtp6 take 2131362281 to 2131362286, offsets 489 to 494, so etOtpN is 2131362280
   * plus N. That base, 2131362280, is also the value of etName, which sorts just before them since
   * 'N' is below 'O'.
   */
  public static final int etOtp1 = 2131362281;
  
  public static final int etOtp2 = 2131362282;
  
  public static final int etOtp3 = 2131362283;
  
  public static final int etOtp4 = 2131362284;
  
  public static final int etOtp5 = 2131362285;
  
  public static final int etOtp6 = 2131362286;
  
  public static final int etPaymentType = 2131362287;
  
  public static final int etPhone = 2131362288;
  
  public static final int etRemark = 2131362289;
  
  /**
   * et_address at 2131362290 (offset 498) starts the et_ names. They come after etRemark at
   * 2131362289 because uppercase 'R' sorts below '_'.
   */
  public static final int et_address = 2131362290;
  
  public static final int et_back = 2131362291;
  
  public static final int et_email = 2131362292;
  
  public static final int et_front = 2131362293;
  
  public static final int et_name = 2131362294;
  
  public static final int et_nrc = 2131362295;
  
  public static final int et_phone = 2131362296;
  
  public static final int et_prefix = 2131362297;
  
  public static final int event_on_click = 2131362298;
  
  public static final int event_on_item_selected = 2131362299;
  
  public static final int event_on_long_click = 2131362300;
  
  public static final int exitUntilCollapsed = 2131362301;
  
  /**
   * The exo_ names form one unbroken run of 49 values, from exo_ad_overlay at 2131362302 (offset
   * 510) to exo_vr at 2131362350. Nothing else sorts between these two names.
   */
  public static final int exo_ad_overlay = 2131362302;
  
  public static final int exo_artwork = 2131362303;
  
  public static final int exo_audio_track = 2131362304;
  
  public static final int exo_basic_controls = 2131362305;
  
  public static final int exo_bottom_bar = 2131362306;
  
  public static final int exo_buffering = 2131362307;
  
  public static final int exo_center_controls = 2131362308;
  
  public static final int exo_check = 2131362309;
  
  public static final int exo_content_frame = 2131362310;
  
  public static final int exo_controller = 2131362311;
  
  public static final int exo_controller_placeholder = 2131362312;
  
  public static final int exo_controls_background = 2131362313;
  
  public static final int exo_duration = 2131362314;
  
  public static final int exo_error_message = 2131362315;
  
  public static final int exo_extra_controls = 2131362316;
  
  public static final int exo_extra_controls_scroll_view = 2131362317;
  
  public static final int exo_ffwd = 2131362318;
  
  public static final int exo_ffwd_with_amount = 2131362319;
  
  public static final int exo_fullscreen = 2131362320;
  
  public static final int exo_icon = 2131362321;
  
  public static final int exo_main_text = 2131362322;
  
  public static final int exo_minimal_controls = 2131362323;
  
  public static final int exo_minimal_fullscreen = 2131362324;
  
  public static final int exo_next = 2131362325;
  
  public static final int exo_overflow_hide = 2131362326;
  
  public static final int exo_overflow_show = 2131362327;
  
  public static final int exo_overlay = 2131362328;
  
  public static final int exo_pause = 2131362329;
  
  public static final int exo_play = 2131362330;
  
  /**
   * exo_play_pause (2131362331) comes after exo_play (2131362330) by the prefix rule, and before
   * exo_playback_speed (2131362332) because '_' sorts below 'b'.
   */
  public static final int exo_play_pause = 2131362331;
  
  public static final int exo_playback_speed = 2131362332;
  
  public static final int exo_position = 2131362333;
  
  public static final int exo_prev = 2131362334;
  
  public static final int exo_progress = 2131362335;
  
  public static final int exo_progress_placeholder = 2131362336;
  
  public static final int exo_repeat_toggle = 2131362337;
  
  public static final int exo_rew = 2131362338;
  
  public static final int exo_rew_with_amount = 2131362339;
  
  public static final int exo_settings = 2131362340;
  
  public static final int exo_settings_listview = 2131362341;
  
  public static final int exo_shuffle = 2131362342;
  
  public static final int exo_shutter = 2131362343;
  
  /**
   * exo_sub_text (2131362344) comes before exo_subtitle (2131362345) because '_' sorts below 't'.
   * exo_subtitles then follows at 2131362346 as the longer name of a prefix pair.
   */
  public static final int exo_sub_text = 2131362344;
  
  public static final int exo_subtitle = 2131362345;
  
  public static final int exo_subtitles = 2131362346;
  
  public static final int exo_text = 2131362347;
  
  public static final int exo_time = 2131362348;
  
  public static final int exo_track_selection_view = 2131362349;
  
  public static final int exo_vr = 2131362350;
  
  public static final int expand_activities_button = 2131362351;
  
  public static final int expanded_menu = 2131362352;
  
  /**
   * fab (2131362353, offset 561) is followed by fabAddNewLostItem, fabBack and fabTopUp, and then
   * by fade at 2131362357. A prefix sorts first, and uppercase letters sort below 'd'.
   */
  public static final int fab = 2131362353;
  
  public static final int fabAddNewLostItem = 2131362354;
  
  public static final int fabBack = 2131362355;
  
  public static final int fabTopUp = 2131362356;
  
  public static final int fade = 2131362357;
  
  public static final int fastadapter_item = 2131362358;
  
  public static final int fastadapter_item_adapter = 2131362359;
  
  public static final int fill = 2131362360;
  
  public static final int fill_horizontal = 2131362361;
  
  public static final int fill_parent = 2131362362;
  
  public static final int fill_vertical = 2131362363;
  
  /**
   * filled (2131362364) comes after fill_vertical (2131362363), not next to fill (2131362360),
   * because '_' sorts below 'e'. All the fill_ names therefore come between fill and filled.
   */
  public static final int filled = 2131362364;
  
  public static final int fit = 2131362365;
  
  public static final int fitCenter = 2131362366;
  
  public static final int fitEnd = 2131362367;
  
  public static final int fitStart = 2131362368;
  
  public static final int fitToContents = 2131362369;
  
  public static final int fitXY = 2131362370;
  
  public static final int fixed = 2131362371;
  
  public static final int fixed_height = 2131362372;
  
  public static final int fixed_width = 2131362373;
  
  public static final int flag = 2131362374;
  
  public static final int flex_end = 2131362375;
  
  public static final int flex_start = 2131362376;
  
  public static final int flip = 2131362377;
  
  public static final int floating = 2131362378;
  
  public static final int forever = 2131362379;
  
  public static final int fragment_container = 2131362380;
  
  public static final int fragment_container_view_tag = 2131362381;
  
  public static final int fragment_phone = 2131362382;
  
  public static final int fragment_register_email = 2131362383;
  
  public static final int frameSelected = 2131362384;
  
  public static final int framelayout = 2131362385;
  
  public static final int freqSpinner = 2131362386;
  
  public static final int freqSpinnerHolder = 2131362387;
  
  public static final int frost = 2131362388;
  
  public static final int fullscreen_header = 2131362389;
  
  public static final int ghost_view = 2131362390;
  
  public static final int ghost_view_holder = 2131362391;
  
  public static final int gif = 2131362392;
  
  public static final int glide_custom_view_target_tag = 2131362393;
  
  public static final int gone = 2131362394;
  
  public static final int graph = 2131362395;
  
  public static final int graph_wrap = 2131362396;
  
  public static final int group_divider = 2131362397;
  
  public static final int grouping = 2131362398;
  
  public static final int groups = 2131362399;
  
  /**
   * guideline7 and guideline9 are 2131362401 and 2131362402, which are consecutive even though
   * their digits differ by two. The values count names in sorted order, not the digits inside the
   * names.
   */
  public static final int guideline = 2131362400;
  
  public static final int guideline7 = 2131362401;
  
  public static final int guideline9 = 2131362402;
  
  public static final int header = 2131362403;
  
  public static final int headerImageView = 2131362404;
  
  public static final int headerView = 2131362405;
  
  public static final int header_text = 2131362406;
  
  public static final int header_title = 2131362407;
  
  public static final int heading = 2131362408;
  
  public static final int hideable = 2131362409;
  
  public static final int hint = 2131362410;
  
  public static final int history_recycler = 2131362411;
  
  public static final int home = 2131362412;
  
  public static final int homeAsUp = 2131362413;
  
  public static final int honorRequest = 2131362414;
  
  public static final int horizontal = 2131362415;
  
  public static final int horizontal_only = 2131362416;
  
  public static final int hours = 2131362417;
  
  public static final int hybrid = 2131362418;
  
  public static final int icon = 2131362419;
  
  public static final int iconLinearLayout = 2131362420;
  
  public static final int icon_group = 2131362421;
  
  public static final int icon_only = 2131362422;
  
  public static final int iconics_tag_id = 2131362423;
  
  public static final int ifRoom = 2131362424;
  
  public static final int ignore = 2131362425;
  
  public static final int ignoreRequest = 2131362426;
  
  public static final int image = 2131362427;
  
  public static final int imageButton = 2131362428;
  
  public static final int imageOverlay = 2131362429;
  
  public static final int imageOverlayContainer = 2131362430;
  
  /**
   * imageView is 2131362431, offset 639. imageView14 and imageView17 take the next two values and
   * imageView2 only comes after them, at 2131362434, because the digits are compared as
   * characters, '1' before '2', not as numbers.
   */
  public static final int imageView = 2131362431;
  
  public static final int imageView14 = 2131362432;
  
  public static final int imageView17 = 2131362433;
  
  public static final int imageView2 = 2131362434;
  
  public static final int imageView3 = 2131362435;
  
  /**
   * imageViewNegative, imageViewNegativeDP and imageViewNegativeTP take 2131362436 to 2131362438,
   * and the Positive names take 2131362439 to 2131362441. This is the same 'D' before 'T' pattern
   * as the buttonNegative names.
   */
  public static final int imageViewNegative = 2131362436;
  
  public static final int imageViewNegativeDP = 2131362437;
  
  public static final int imageViewNegativeTP = 2131362438;
  
  public static final int imageViewPositive = 2131362439;
  
  public static final int imageViewPositiveDP = 2131362440;
  
  public static final int imageViewPositiveTP = 2131362441;
  
  /**
   * The image_ names start at 2131362442, offset 650, right after imageViewPositiveTP at
   * 2131362441, because 'V' sorts below '_'.
   */
  public static final int image_license_plate_back_container = 2131362442;
  
  public static final int image_license_plate_front_container = 2131362443;
  
  public static final int image_vehicle_license_back_container = 2131362444;
  
  public static final int image_vehicle_license_container = 2131362445;
  
  public static final int image_vehicle_license_front_container = 2131362446;
  
  public static final int image_view = 2131362447;
  
  public static final int image_view_crop = 2131362448;
  
  public static final int image_view_logo = 2131362449;
  
  public static final int image_view_state_aspect_ratio = 2131362450;
  
  public static final int image_view_state_rotate = 2131362451;
  
  public static final int image_view_state_scale = 2131362452;
  
  public static final int image_wheel_tax_back_container = 2131362453;
  
  public static final int image_wheel_tax_container = 2131362454;
  
  public static final int immediateStop = 2131362455;
  
  public static final int included = 2131362456;
  
  public static final int indeterminate = 2131362457;
  
  public static final int info = 2131362458;
  
  public static final int input = 2131362459;
  
  public static final int interval = 2131362460;
  
  public static final int intervalGroup = 2131362461;
  
  public static final int intervalPostText = 2131362462;
  
  public static final int intervalPreText = 2131362463;
  
  public static final int invisible = 2131362464;
  
  public static final int invisible_frame = 2131362465;
  
  public static final int inward = 2131362466;
  
  public static final int italic = 2131362467;
  
  public static final int item_touch_helper_previous_elevation = 2131362468;
  
  /**
   * ivBadge at 2131362469 (offset 677) begins the iv names whose third letter is uppercase,
   * running to ivRouteBadge at 2131362481. The iv_ names follow from 2131362482.
   */
  public static final int ivBadge = 2131362469;
  
  public static final int ivBookingType = 2131362470;
  
  public static final int ivCheck = 2131362471;
  
  public static final int ivDriverPhoto = 2131362472;
  
  public static final int ivEngCheck = 2131362473;
  
  public static final int ivPayment = 2131362474;
  
  public static final int ivPlaceHolder = 2131362475;
  
  public static final int ivProfile = 2131362476;
  
  public static final int ivQr = 2131362477;
  
  public static final int ivRecurrenceOptionsDP = 2131362478;
  
  public static final int ivRecurrenceOptionsTP = 2131362479;
  
  public static final int ivReset = 2131362480;
  
  public static final int ivRouteBadge = 2131362481;
  
  public static final int iv_background = 2131362482;
  
  public static final int iv_call = 2131362483;
  
  public static final int iv_driver = 2131362484;
  
  public static final int iv_emergency_icon = 2131362485;
  
  public static final int iv_end_point = 2131362486;
  
  public static final int iv_header_date_reset = 2131362487;
  
  public static final int iv_image_container = 2131362488;
  
  public static final int iv_license_plate_back = 2131362489;
  
  public static final int iv_license_plate_front = 2131362490;
  
  public static final int iv_logo = 2131362491;
  
  public static final int iv_notification_icon = 2131362492;
  
  public static final int iv_passenger_logo = 2131362493;
  
  public static final int iv_start_point = 2131362494;
  
  /**
   * iv_vehicle_license (2131362495) comes before iv_vehicle_license_back and
   * iv_vehicle_license_front (2131362496 and 2131362497). The prefix sorts first, then 'b' before
   * 'f'.
   */
  public static final int iv_vehicle_license = 2131362495;
  
  public static final int iv_vehicle_license_back = 2131362496;
  
  public static final int iv_vehicle_license_front = 2131362497;
  
  public static final int iv_wheel_tax = 2131362498;
  
  public static final int iv_wheel_tax_back = 2131362499;
  
  public static final int jumpToEnd = 2131362500;
  
  public static final int jumpToStart = 2131362501;
  
  public static final int label = 2131362502;
  
  public static final int labeled = 2131362503;
  
  public static final int layout = 2131362504;
  
  public static final int layout_aspect_ratio = 2131362505;
  
  public static final int layout_rotate_wheel = 2131362506;
  
  public static final int layout_scale_wheel = 2131362507;
  
  public static final int left = 2131362508;
  
  public static final int leftToRight = 2131362509;
  
  public static final int legacy = 2131362510;
  
  public static final int light = 2131362511;
  
  /**
   * line1 and line3 hold the consecutive values 2131362512 and 2131362513, because a value follows
   * the name's place in the sorted list rather than any number inside it.
   */
  public static final int line1 = 2131362512;
  
  public static final int line3 = 2131362513;
  
  public static final int linear = 2131362514;
  
  public static final int linearLayout = 2131362515;
  
  public static final int listMode = 2131362516;
  
  public static final int list_item = 2131362517;
  
  /**
   * The ll names with an uppercase third letter, llBtn at 2131362518 through llTripType at
   * 2131362525, all come before ll_header_date_range_cont at 2131362526.
   * ll_header_date_single_cont then takes 2131362527 because 'r' sorts below 's'.
   */
  public static final int llBtn = 2131362518;
  
  public static final int llContact = 2131362519;
  
  public static final int llLattar = 2131362520;
  
  public static final int llMainContentHolder = 2131362521;
  
  public static final int llNormal = 2131362522;
  
  public static final int llPaymentType = 2131362523;
  
  public static final int llRecurrenceOptionsMenu = 2131362524;
  
  public static final int llTripType = 2131362525;
  
  public static final int ll_header_date_range_cont = 2131362526;
  
  public static final int ll_header_date_single_cont = 2131362527;
  
  public static final int loadMoreButton = 2131362528;
  
  public static final int locationEditView = 2131362529;
  
  public static final int locationText = 2131362530;
  
  public static final int loginButton = 2131362531;
  
  public static final int logo = 2131362532;
  
  public static final int logoutFab = 2131362533;
  
  /**
   * ly_all_container and ly_trip_complete (2131362534 and 2131362535) come before lytCameraPick
   * and lytGalleryPick (2131362536 and 2131362537) because '_' sorts below 't'.
   */
  public static final int ly_all_container = 2131362534;
  
  public static final int ly_trip_complete = 2131362535;
  
  public static final int lytCameraPick = 2131362536;
  
  public static final int lytGalleryPick = 2131362537;
  
  /**
   * m3_side_sheet (2131362538) comes before mainFrame (2131362539) because its second character
   * '3' is a digit, and digits sort below every letter.
   */
  public static final int m3_side_sheet = 2131362538;
  
  public static final int mainFrame = 2131362539;
  
  public static final int main_tos_and_pp = 2131362540;
  
  public static final int map = 2131362541;
  
  public static final int mapFragment = 2131362542;
  
  public static final int marquee = 2131362543;
  
  public static final int masked = 2131362544;
  
  public static final int match_constraint = 2131362545;
  
  public static final int match_parent = 2131362546;
  
  public static final int materialCardView = 2131362547;
  
  public static final int material_clock_display = 2131362548;
  
  public static final int material_clock_display_and_toggle = 2131362549;
  
  public static final int material_clock_face = 2131362550;
  
  public static final int material_clock_hand = 2131362551;
  
  public static final int material_clock_level = 2131362552;
  
  public static final int material_clock_period_am_button = 2131362553;
  
  public static final int material_clock_period_pm_button = 2131362554;
  
  public static final int material_clock_period_toggle = 2131362555;
  
  /**
   * The material_drawer_ names run as one block of 51 values, from 2131362556 (offset 764) to
   * material_drawer_toggle at 2131362606.
   */
  public static final int material_drawer_account_header = 2131362556;
  
  public static final int material_drawer_account_header_background = 2131362557;
  
  public static final int material_drawer_account_header_current = 2131362558;
  
  public static final int material_drawer_account_header_current_badge = 2131362559;
  
  public static final int material_drawer_account_header_email = 2131362560;
  
  public static final int material_drawer_account_header_name = 2131362561;
  
  public static final int material_drawer_account_header_small_first = 2131362562;
  
  public static final int material_drawer_account_header_small_first_badge = 2131362563;
  
  public static final int material_drawer_account_header_small_second = 2131362564;
  
  public static final int material_drawer_account_header_small_second_badge = 2131362565;
  
  public static final int material_drawer_account_header_small_third = 2131362566;
  
  public static final int material_drawer_account_header_small_third_badge = 2131362567;
  
  public static final int material_drawer_account_header_text_switcher = 2131362568;
  
  public static final int material_drawer_animation = 2131362569;
  
  public static final int material_drawer_arrow = 2131362570;
  
  public static final int material_drawer_badge = 2131362571;
  
  public static final int material_drawer_barrier = 2131362572;
  
  public static final int material_drawer_description = 2131362573;
  
  public static final int material_drawer_divider = 2131362574;
  
  public static final int material_drawer_email = 2131362575;
  
  public static final int material_drawer_icon = 2131362576;
  
  public static final int material_drawer_inner_shadow = 2131362577;
  
  public static final int material_drawer_item = 2131362578;
  
  public static final int material_drawer_item_container = 2131362579;
  
  public static final int material_drawer_item_divider = 2131362580;
  
  public static final int material_drawer_item_expandable = 2131362581;
  
  public static final int material_drawer_item_expandable_badge = 2131362582;
  
  public static final int material_drawer_item_mini = 2131362583;
  
  public static final int material_drawer_item_mini_profile = 2131362584;
  
  public static final int material_drawer_item_primary = 2131362585;
  
  public static final int material_drawer_item_primary_switch = 2131362586;
  
  public static final int material_drawer_item_primary_toggle = 2131362587;
  
  public static final int material_drawer_item_profile = 2131362588;
  
  public static final int material_drawer_item_profile_setting = 2131362589;
  
  public static final int material_drawer_item_secondary = 2131362590;
  
  public static final int material_drawer_item_secondary_switch = 2131362591;
  
  public static final int material_drawer_item_secondary_toggle = 2131362592;
  
  public static final int material_drawer_item_section = 2131362593;
  
  public static final int material_drawer_layout = 2131362594;
  
  public static final int material_drawer_menu_default_group = 2131362595;
  
  public static final int material_drawer_name = 2131362596;
  
  /**
   * material_drawer_profileIcon (2131362597) comes before material_drawer_profile_header
   * (2131362598) because 'I' sorts below '_'.
   */
  public static final int material_drawer_profileIcon = 2131362597;
  
  public static final int material_drawer_profile_header = 2131362598;
  
  public static final int material_drawer_recycler_view = 2131362599;
  
  public static final int material_drawer_slider_layout = 2131362600;
  
  public static final int material_drawer_statusbar_guideline = 2131362601;
  
  public static final int material_drawer_sticky_footer = 2131362602;
  
  public static final int material_drawer_sticky_header = 2131362603;
  
  public static final int material_drawer_switch = 2131362604;
  
  public static final int material_drawer_text_guideline = 2131362605;
  
  public static final int material_drawer_toggle = 2131362606;
  
  public static final int material_hour_text_input = 2131362607;
  
  public static final int material_hour_tv = 2131362608;
  
  public static final int material_label = 2131362609;
  
  public static final int material_minute_text_input = 2131362610;
  
  public static final int material_minute_tv = 2131362611;
  
  public static final int material_textinput_timepicker = 2131362612;
  
  public static final int material_timepicker_cancel_button = 2131362613;
  
  public static final int material_timepicker_container = 2131362614;
  
  public static final int material_timepicker_mode_button = 2131362615;
  
  public static final int material_timepicker_ok_button = 2131362616;
  
  public static final int material_timepicker_view = 2131362617;
  
  public static final int material_value_index = 2131362618;
  
  public static final int matrix = 2131362619;
  
  public static final int media_actions = 2131362620;
  
  public static final int media_controller_compat_view_tag = 2131362621;
  
  public static final int media_thumbnail = 2131362622;
  
  public static final int menu_booking = 2131362623;
  
  public static final int menu_crop = 2131362624;
  
  public static final int menu_edit = 2131362625;
  
  public static final int menu_loader = 2131362626;
  
  public static final int message = 2131362627;
  
  public static final int messageIcon = 2131362628;
  
  public static final int messageInput = 2131362629;
  
  public static final int messageInputLinearLayout = 2131362630;
  
  public static final int messageSendButton = 2131362631;
  
  public static final int messageText = 2131362632;
  
  public static final int messageTime = 2131362633;
  
  public static final int messageUserAvatar = 2131362634;
  
  public static final int messagesList = 2131362635;
  
  public static final int microsoft_signin_button = 2131362636;
  
  public static final int middle = 2131362637;
  
  public static final int mini = 2131362638;
  
  public static final int minutes = 2131362639;
  
  public static final int miter = 2131362640;
  
  /**
   * month (2131362641) is followed by monthGroup at 2131362642, and only then by the month_ names,
   * up to month_view at 2131362650, because 'G' sorts below '_'.
   */
  public static final int month = 2131362641;
  
  public static final int monthGroup = 2131362642;
  
  public static final int month_grid = 2131362643;
  
  public static final int month_navigation_bar = 2131362644;
  
  public static final int month_navigation_fragment_toggle = 2131362645;
  
  public static final int month_navigation_next = 2131362646;
  
  public static final int month_navigation_previous = 2131362647;
  
  public static final int month_text_view = 2131362648;
  
  public static final int month_title = 2131362649;
  
  public static final int month_view = 2131362650;
  
  public static final int motion_base = 2131362651;
  
  /**
   * The mtrl_ names take 23 consecutive values, from mtrl_anchor_parent at 2131362652 (offset 860)
   * to mtrl_view_tag_bottom_padding at 2131362674.
   */
  public static final int mtrl_anchor_parent = 2131362652;
  
  public static final int mtrl_calendar_day_selector_frame = 2131362653;
  
  public static final int mtrl_calendar_days_of_week = 2131362654;
  
  public static final int mtrl_calendar_frame = 2131362655;
  
  public static final int mtrl_calendar_main_pane = 2131362656;
  
  public static final int mtrl_calendar_months = 2131362657;
  
  public static final int mtrl_calendar_selection_frame = 2131362658;
  
  public static final int mtrl_calendar_text_input_frame = 2131362659;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362660;
  
  public static final int mtrl_card_checked_layer_id = 2131362661;
  
  public static final int mtrl_child_content_container = 2131362662;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362663;
  
  public static final int mtrl_motion_snapshot_view = 2131362664;
  
  public static final int mtrl_picker_fullscreen = 2131362665;
  
  public static final int mtrl_picker_header = 2131362666;
  
  public static final int mtrl_picker_header_selection_text = 2131362667;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362668;
  
  public static final int mtrl_picker_header_toggle = 2131362669;
  
  public static final int mtrl_picker_text_input_date = 2131362670;
  
  public static final int mtrl_picker_text_input_range_end = 2131362671;
  
  public static final int mtrl_picker_text_input_range_start = 2131362672;
  
  public static final int mtrl_picker_title_text = 2131362673;
  
  public static final int mtrl_view_tag_bottom_padding = 2131362674;
  
  public static final int multiply = 2131362675;
  
  /**
   * name is 2131362676, offset 884, which is 0x7F0A0374 in hex. The five names that start with
   * "name" take the next five values.
   */
  public static final int name = 2131362676;
  
  public static final int nameEditView = 2131362677;
  
  public static final int nameTextInput = 2131362678;
  
  /**
   * nameTextInputLayout (2131362679) comes after nameTextInput by the prefix rule and before
   * nameTextView (2131362680) because 'I' sorts below 'V'. name_layout at 2131362681 comes last,
   * since '_' sorts above every uppercase letter.
   */
  public static final int nameTextInputLayout = 2131362679;
  
  public static final int nameTextView = 2131362680;
  
  public static final int name_layout = 2131362681;
  
  public static final int nav_controller_view_tag = 2131362682;
  
  public static final int navigation_bar_item_active_indicator_view = 2131362683;
  
  public static final int navigation_bar_item_icon_container = 2131362684;
  
  public static final int navigation_bar_item_icon_view = 2131362685;
  
  public static final int navigation_bar_item_labels_group = 2131362686;
  
  public static final int navigation_bar_item_large_label_view = 2131362687;
  
  public static final int navigation_bar_item_small_label_view = 2131362688;
  
  public static final int navigation_header_container = 2131362689;
  
  public static final int never = 2131362690;
  
  public static final int neverCompleteToEnd = 2131362691;
  
  public static final int neverCompleteToStart = 2131362692;
  
  public static final int next = 2131362693;
  
  public static final int noScroll = 2131362694;
  
  public static final int noState = 2131362695;
  
  public static final int no_result_container = 2131362696;
  
  public static final int none = 2131362697;
  
  public static final int normal = 2131362698;
  
  public static final int north = 2131362699;
  
  public static final int notification_background = 2131362700;
  
  public static final int notification_main_column = 2131362701;
  
  public static final int notification_main_column_container = 2131362702;
  
  public static final int notification_recycler = 2131362703;
  
  public static final int nowrap = 2131362704;
  
  public static final int number_picker = 2131362705;
  
  public static final int off = 2131362706;
  
  public static final int offlineStatus = 2131362707;
  
  public static final int on = 2131362708;
  
  public static final int onAttachStateChangeListener = 2131362709;
  
  public static final int onDateChanged = 2131362710;
  
  public static final int onInterceptTouchReturnSwipe = 2131362711;
  
  public static final int onTouch = 2131362712;
  
  public static final int one = 2131362713;
  
  public static final int onlineIndicator = 2131362714;
  
  public static final int options = 2131362715;
  
  public static final int optionsFab = 2131362716;
  
  public static final int original = 2131362717;
  
  public static final int originalLayout = 2131362718;
  
  public static final int outline = 2131362719;
  
  public static final int outward = 2131362720;
  
  public static final int oval = 2131362721;
  
  public static final int overshoot = 2131362722;
  
  public static final int packed = 2131362723;
  
  /**
   * pager (2131362724) is followed by pagerHistory and pagerLostAndFound, 'H' before 'L'.
   * pager_enable_container comes last at 2131362727 because '_' sorts above both uppercase
   * letters.
   */
  public static final int pager = 2131362724;
  
  public static final int pagerHistory = 2131362725;
  
  public static final int pagerLostAndFound = 2131362726;
  
  public static final int pager_enable_container = 2131362727;
  
  public static final int parallax = 2131362728;
  
  public static final int parent = 2131362729;
  
  public static final int parentPanel = 2131362730;
  
  public static final int parentRelative = 2131362731;
  
  public static final int parent_matrix = 2131362732;
  
  public static final int password = 2131362733;
  
  public static final int passwordTextInput = 2131362734;
  
  public static final int passwordTextInputLayout = 2131362735;
  
  public static final int password_layout = 2131362736;
  
  public static final int password_toggle = 2131362737;
  
  public static final int path = 2131362738;
  
  public static final int pathRelative = 2131362739;
  
  public static final int pbLoading = 2131362740;
  
  public static final int peekHeight = 2131362741;
  
  public static final int percent = 2131362742;
  
  /**
   * ph_edt (2131362743) comes before phone (2131362744) because, after 'p' and 'h', the character
   * '_' sorts below 'o'.
   */
  public static final int ph_edt = 2131362743;
  
  public static final int phone = 2131362744;
  
  public static final int phoneEditView = 2131362745;
  
  public static final int phone_button = 2131362746;
  
  public static final int phone_layout = 2131362747;
  
  public static final int phone_number = 2131362748;
  
  public static final int photoView = 2131362749;
  
  public static final int pickup = 2131362750;
  
  public static final int pin = 2131362751;
  
  public static final int play = 2131362752;
  
  public static final int pm_label = 2131362753;
  
  public static final int popupView = 2131362754;
  
  public static final int position = 2131362755;
  
  public static final int postEndCount = 2131362756;
  
  public static final int postLayout = 2131362757;
  
  public static final int pressed = 2131362758;
  
  public static final int prev = 2131362759;
  
  public static final int profileFragment = 2131362760;
  
  public static final int progress = 2131362761;
  
  public static final int progressBar = 2131362762;
  
  public static final int progress_circular = 2131362763;
  
  public static final int progress_horizontal = 2131362764;
  
  public static final int promoContainer = 2131362765;
  
  public static final int promotDivider = 2131362766;
  
  public static final int qrCodeImageView = 2131362767;
  
  public static final int radial_picker = 2131362768;
  
  public static final int radio = 2131362769;
  
  public static final int radioButton = 2131362770;
  
  public static final int ratio = 2131362771;
  
  public static final int rd_Group = 2131362772;
  
  public static final int readStatus = 2131362773;
  
  public static final int record = 2131362774;
  
  public static final int rectangle = 2131362775;
  
  public static final int rectangles = 2131362776;
  
  public static final int recurrenceOptionCreator = 2131362777;
  
  public static final int recurrence_picker = 2131362778;
  
  /**
   * recyclerView (2131362779) and recyclerview (2131362782) are distinct fields three values
   * apart. Uppercase 'V' (0x56) sorts below '_' (0x5F), which sorts below lowercase 'v' (0x76), so
   * recycler_bookinglist and recycler_commitment fall between the two.
   */
  public static final int recyclerView = 2131362779;
  
  public static final int recycler_bookinglist = 2131362780;
  
  public static final int recycler_commitment = 2131362781;
  
  /**
   * recyclerview holds 2131362782, offset 990. A value taken from recyclerView differs from it by
   * three, so the two names are never interchangeable.
   */
  public static final int recyclerview = 2131362782;
  
  public static final int redp_day_picker = 2131362783;
  
  public static final int redp_decision_button_layout = 2131362784;
  
  public static final int redp_view_pager = 2131362785;
  
  public static final int refreshFab = 2131362786;
  
  public static final int registerButton = 2131362787;
  
  public static final int relative = 2131362788;
  
  public static final int relative_layout = 2131362789;
  
  public static final int repeatMonthlyByNthDayOfMonth = 2131362790;
  
  public static final int repeatMonthlyByNthDayOfTheWeek = 2131362791;
  
  public static final int repeat_option_picker = 2131362792;
  
  public static final int replyImageView = 2131362793;
  
  public static final int replyTextView = 2131362794;
  
  public static final int replyView = 2131362795;
  
  public static final int resend_barrier = 2131362796;
  
  public static final int resend_code = 2131362797;
  
  public static final int resetPasswordButton = 2131362798;
  
  public static final int restart = 2131362799;
  
  public static final int reverseSawtooth = 2131362800;
  
  public static final int rewardContainer = 2131362801;
  
  public static final int rewardDivider = 2131362802;
  
  public static final int ride_emergency = 2131362803;
  
  public static final int ride_history = 2131362804;
  
  public static final int ride_notification = 2131362805;
  
  public static final int right = 2131362806;
  
  public static final int rightToLeft = 2131362807;
  
  public static final int right_icon = 2131362808;
  
  public static final int right_side = 2131362809;
  
  public static final int roc_decision_button_layout = 2131362810;
  
  public static final int root = 2131362811;
  
  public static final int rotate_scroll_wheel = 2131362812;
  
  public static final int round = 2131362813;
  
  public static final int rounded = 2131362814;
  
  public static final int row = 2131362815;
  
  public static final int row_index_key = 2131362816;
  
  public static final int row_reverse = 2131362817;
  
  /**
   * The rv names whose third letter is uppercase take 2131362818 (offset 1026) to 2131362823. They
   * are ordered by that letter, B, L, P, P, P, S, and the three P names split on the letters that
   * follow.
   */
  public static final int rvBookingHistories = 2131362818;
  
  public static final int rvLostAndFound = 2131362819;
  
  public static final int rvPaymentHistory = 2131362820;
  
  public static final int rvPaymentList = 2131362821;
  
  public static final int rvPeakLocations = 2131362822;
  
  public static final int rvSavedPlaces = 2131362823;
  
  public static final int satellite = 2131362824;
  
  public static final int satisfy = 2131362825;
  
  public static final int save_non_transition_alpha = 2131362826;
  
  public static final int save_overlay_view = 2131362827;
  
  public static final int sawtooth = 2131362828;
  
  public static final int scale = 2131362829;
  
  public static final int scale_scroll_wheel = 2131362830;
  
  public static final int screen = 2131362831;
  
  public static final int scroll = 2131362832;
  
  public static final int scrollIndicatorDown = 2131362833;
  
  public static final int scrollIndicatorUp = 2131362834;
  
  public static final int scrollView = 2131362835;
  
  public static final int scrollable = 2131362836;
  
  public static final int sdp_view_pager = 2131362837;
  
  public static final int searchImageView = 2131362838;
  
  public static final int searchTextView = 2131362839;
  
  /**
   * searchImageView, searchTextView and searchView (2131362838 to 2131362840) come before every
   * search_ name, which start at search_badge (2131362841, offset 1049), because uppercase letters
   * sort below '_'.
   */
  public static final int searchView = 2131362840;
  
  public static final int search_badge = 2131362841;
  
  public static final int search_bar = 2131362842;
  
  public static final int search_bar_text_view = 2131362843;
  
  public static final int search_button = 2131362844;
  
  public static final int search_close_btn = 2131362845;
  
  public static final int search_edit_frame = 2131362846;
  
  public static final int search_go_btn = 2131362847;
  
  public static final int search_layout = 2131362848;
  
  public static final int search_mag_icon = 2131362849;
  
  public static final int search_plate = 2131362850;
  
  public static final int search_src_text = 2131362851;
  
  public static final int search_top_bar = 2131362852;
  
  public static final int search_view_background = 2131362853;
  
  public static final int search_view_clear_button = 2131362854;
  
  public static final int search_view_content_container = 2131362855;
  
  public static final int search_view_divider = 2131362856;
  
  public static final int search_view_dummy_toolbar = 2131362857;
  
  public static final int search_view_edit_text = 2131362858;
  
  public static final int search_view_header_container = 2131362859;
  
  public static final int search_view_root = 2131362860;
  
  public static final int search_view_scrim = 2131362861;
  
  public static final int search_view_search_prefix = 2131362862;
  
  public static final int search_view_status_bar_spacer = 2131362863;
  
  public static final int search_view_toolbar = 2131362864;
  
  public static final int search_view_toolbar_container = 2131362865;
  
  public static final int search_voice_btn = 2131362866;
  
  public static final int second_container_dialog = 2131362867;
  
  public static final int select_dialog_listview = 2131362868;
  
  public static final int selected = 2131362869;
  
  public static final int selectedDateShapeItem = 2131362870;
  
  public static final int selected_album = 2131362871;
  
  public static final int selection_type = 2131362872;
  
  public static final int sendButtonSpace = 2131362873;
  
  public static final int send_code = 2131362874;
  
  public static final int send_sms_tos = 2131362875;
  
  public static final int separator = 2131362876;
  
  public static final int sharedValueSet = 2131362877;
  
  public static final int sharedValueUnset = 2131362878;
  
  public static final int shift_spinner = 2131362879;
  
  public static final int shortcut = 2131362880;
  
  public static final int showCustom = 2131362881;
  
  public static final int showHome = 2131362882;
  
  public static final int showTitle = 2131362883;
  
  public static final int sign_in_email_sent_header_text = 2131362884;
  
  public static final int sign_in_email_sent_text = 2131362885;
  
  public static final int sin = 2131362886;
  
  public static final int size = 2131362887;
  
  public static final int skipCollapsed = 2131362888;
  
  public static final int skipped = 2131362889;
  
  public static final int slide = 2131362890;
  
  public static final int slider = 2131362891;
  
  public static final int slyCalendar = 2131362892;
  
  public static final int snackbar_action = 2131362893;
  
  public static final int snackbar_text = 2131362894;
  
  public static final int snap = 2131362895;
  
  public static final int snapMargins = 2131362896;
  
  public static final int south = 2131362897;
  
  /**
   * spButton, spIcon, spMediumFormat and spShortFormat take 2131362898 to 2131362901. They come
   * before space_around at 2131362902 because uppercase letters sort below 'a'.
   */
  public static final int spButton = 2131362898;
  
  public static final int spIcon = 2131362899;
  
  public static final int spMediumFormat = 2131362900;
  
  public static final int spShortFormat = 2131362901;
  
  public static final int space_around = 2131362902;
  
  public static final int space_between = 2131362903;
  
  public static final int space_evenly = 2131362904;
  
  public static final int spacer = 2131362905;
  
  public static final int special_effects_controller_view_tag = 2131362906;
  
  public static final int spherical_gl_surface_view = 2131362907;
  
  public static final int spinner = 2131362908;
  
  public static final int spinner_item = 2131362909;
  
  public static final int spinner_type = 2131362910;
  
  public static final int spinner_vehicle_type = 2131362911;
  
  public static final int spline = 2131362912;
  
  public static final int split_action_bar = 2131362913;
  
  public static final int spread = 2131362914;
  
  public static final int spread_inside = 2131362915;
  
  public static final int spring = 2131362916;
  
  public static final int square = 2131362917;
  
  public static final int src_atop = 2131362918;
  
  public static final int src_in = 2131362919;
  
  public static final int src_over = 2131362920;
  
  public static final int standard = 2131362921;
  
  /**
   * start (2131362922, offset 1130) is followed by startHorizontal, startToEnd and startVertical
   * in the order H, T, V. All four come before state_aspect_ratio at 2131362926, because 'r' sorts
   * below 't'.
   */
  public static final int start = 2131362922;
  
  public static final int startHorizontal = 2131362923;
  
  public static final int startToEnd = 2131362924;
  
  public static final int startVertical = 2131362925;
  
  public static final int state_aspect_ratio = 2131362926;
  
  public static final int state_rotate = 2131362927;
  
  public static final int state_scale = 2131362928;
  
  public static final int staticLayout = 2131362929;
  
  public static final int staticPostLayout = 2131362930;
  
  /**
   * statusTextView2 (2131362936) sits between statusTextView and statusTitleTextView. The prefix
   * rule puts it after statusTextView, and 'e' in Text sorts below 'i' in Title.
   */
  public static final int status = 2131362931;
  
  public static final int statusCardView = 2131362932;
  
  public static final int statusEditText = 2131362933;
  
  public static final int statusLinearLayout = 2131362934;
  
  public static final int statusTextView = 2131362935;
  
  public static final int statusTextView2 = 2131362936;
  
  public static final int statusTitleTextView = 2131362937;
  
  public static final int status_bar_latest_event_content = 2131362938;
  
  public static final int stop = 2131362939;
  
  public static final int stretch = 2131362940;
  
  public static final int stroke = 2131362941;
  
  public static final int sublime_picker = 2131362942;
  
  public static final int submenuarrow = 2131362943;
  
  public static final int submit_area = 2131362944;
  
  public static final int subtitleTextView = 2131362945;
  
  public static final int suggestion_icon = 2131362946;
  
  public static final int suggestion_list = 2131362947;
  
  public static final int suggestion_text = 2131362948;
  
  public static final int supportScrollUp = 2131362949;
  
  public static final int surface_view = 2131362950;
  
  public static final int svRecurrenceOptionsMenu = 2131362951;
  
  public static final int swipeRefresh = 2131362952;
  
  public static final int switchAutoAccept = 2131362953;
  
  public static final int switchMaterial = 2131362954;
  
  /**
   * tabLayout and tabMode (2131362955 and 2131362956) come just before the tag_ names because 'b'
   * sorts below 'g'.
   */
  public static final int tabLayout = 2131362955;
  
  public static final int tabMode = 2131362956;
  
  /**
   * The tag_ names form a block of 13 values, from tag_accessibility_actions at 2131362957 (offset
   * 1165) to 2131362969.
   */
  public static final int tag_accessibility_actions = 2131362957;
  
  public static final int tag_accessibility_clickable_spans = 2131362958;
  
  public static final int tag_accessibility_heading = 2131362959;
  
  public static final int tag_accessibility_pane_title = 2131362960;
  
  public static final int tag_on_apply_window_listener = 2131362961;
  
  public static final int tag_on_receive_content_listener = 2131362962;
  
  public static final int tag_on_receive_content_mime_types = 2131362963;
  
  public static final int tag_screen_reader_focusable = 2131362964;
  
  public static final int tag_state_description = 2131362965;
  
  public static final int tag_transition_group = 2131362966;
  
  public static final int tag_unhandled_key_event_manager = 2131362967;
  
  public static final int tag_unhandled_key_listeners = 2131362968;
  
  public static final int tag_window_insets_animation_callback = 2131362969;
  
  public static final int terrain = 2131362970;
  
  /**
   * text2 (2131362972) comes right after text and before textEnd, because the digit '2' sorts
   * below the uppercase 'E'.
   */
  public static final int text = 2131362971;
  
  public static final int text2 = 2131362972;
  
  public static final int textEnd = 2131362973;
  
  /**
   * textInputLayout2, textInputLayout3 and textInputLayout6 fill 2131362976 to 2131362978, right
   * after textInputLayout. textSpacerNoButtons follows at 2131362979 because 'I' sorts below 'S'.
   */
  public static final int textInput = 2131362974;
  
  public static final int textInputLayout = 2131362975;
  
  public static final int textInputLayout2 = 2131362976;
  
  public static final int textInputLayout3 = 2131362977;
  
  public static final int textInputLayout6 = 2131362978;
  
  public static final int textSpacerNoButtons = 2131362979;
  
  public static final int textSpacerNoTitle = 2131362980;
  
  public static final int textStart = 2131362981;
  
  public static final int textTop = 2131362982;
  
  /**
   * textView is 2131362983, offset 1191. Its numbered variants fill the next fifteen values in
   * text order: 10, 11, 14, 15, 16, then 2 at 2131362989, then 3, 4, 5, 53, 54, 6, 7, 8, and 9 at
   * 2131362998.
   */
  public static final int textView = 2131362983;
  
  public static final int textView10 = 2131362984;
  
  public static final int textView11 = 2131362985;
  
  public static final int textView14 = 2131362986;
  
  public static final int textView15 = 2131362987;
  
  public static final int textView16 = 2131362988;
  
  public static final int textView2 = 2131362989;
  
  public static final int textView3 = 2131362990;
  
  public static final int textView4 = 2131362991;
  
  public static final int textView5 = 2131362992;
  
  /**
   * textView53 (2131362993) falls between textView5 (2131362992) and textView54 (2131362994). The
   * prefix rule puts it after textView5, and '3' sorts below '4'.
   */
  public static final int textView53 = 2131362993;
  
  public static final int textView54 = 2131362994;
  
  public static final int textView6 = 2131362995;
  
  public static final int textView7 = 2131362996;
  
  public static final int textView8 = 2131362997;
  
  public static final int textView9 = 2131362998;
  
  /**
   * textWatcher (2131362999, offset 1207) follows textView9 because 'V' sorts below 'W'.
   */
  public static final int textWatcher = 2131362999;
  
  /**
   * text_input_end_icon (2131363000, offset 1208) starts the text_ names. They come after every
   * textX name because uppercase letters sort below '_', and before textinput_counter at
   * 2131363005 because '_' sorts below 'i'.
   */
  public static final int text_input_end_icon = 2131363000;
  
  public static final int text_input_error_icon = 2131363001;
  
  public static final int text_input_start_icon = 2131363002;
  
  public static final int text_view_rotate = 2131363003;
  
  public static final int text_view_scale = 2131363004;
  
  public static final int textinput_counter = 2131363005;
  
  public static final int textinput_error = 2131363006;
  
  public static final int textinput_helper_text = 2131363007;
  
  public static final int textinput_placeholder = 2131363008;
  
  public static final int textinput_prefix_text = 2131363009;
  
  public static final int textinput_suffix_text = 2131363010;
  
  public static final int texture_view = 2131363011;
  
  public static final int threadImageView = 2131363012;
  
  public static final int ticker = 2131363013;
  
  public static final int time = 2131363014;
  
  public static final int timePicker = 2131363015;
  
  /**
   * time_header (2131363016) comes after timePicker (2131363015) and before timer (2131363018),
   * because '_' lies between 'P' and 'r'.
   */
  public static final int time_header = 2131363016;
  
  public static final int time_layout = 2131363017;
  
  public static final int timer = 2131363018;
  
  public static final int tipContainer = 2131363019;
  
  public static final int tipDivider = 2131363020;
  
  public static final int title = 2131363021;
  
  public static final int titleDividerNoCustom = 2131363022;
  
  public static final int titleTextView = 2131363023;
  
  public static final int title_template = 2131363024;
  
  public static final int tlAccountName = 2131363025;
  
  public static final int tlAccountNumber = 2131363026;
  
  public static final int tlAddress = 2131363027;
  
  public static final int tlAmount = 2131363028;
  
  public static final int tlBackPhoto = 2131363029;
  
  public static final int tlEmail = 2131363030;
  
  public static final int tlFrontPhoto = 2131363031;
  
  public static final int tlHistory = 2131363032;
  
  public static final int tlLostAndFound = 2131363033;
  
  public static final int tlNRC = 2131363034;
  
  public static final int tlName = 2131363035;
  
  public static final int tlPaymentType = 2131363036;
  
  public static final int tlPhone = 2131363037;
  
  public static final int toggle = 2131363038;
  
  public static final int toolbar = 2131363039;
  
  public static final int toolbar_layout = 2131363040;
  
  public static final int toolbar_title = 2131363041;
  
  /**
   * top (2131363042) is followed by topBorder, topPanel and topSpace in the order B, P, S. The
   * top_ names come after them from 2131363046.
   */
  public static final int top = 2131363042;
  
  public static final int topBorder = 2131363043;
  
  public static final int topPanel = 2131363044;
  
  public static final int topSpace = 2131363045;
  
  public static final int top_level_view = 2131363046;
  
  public static final int top_progress_bar = 2131363047;
  
  public static final int top_toolbar = 2131363048;
  
  public static final int touch_outside = 2131363049;
  
  public static final int transitionToEnd = 2131363050;
  
  public static final int transitionToStart = 2131363051;
  
  public static final int transition_current_scene = 2131363052;
  
  public static final int transition_layout_save = 2131363053;
  
  public static final int transition_position = 2131363054;
  
  public static final int transition_scene_layoutid_cache = 2131363055;
  
  public static final int transition_transform = 2131363056;
  
  public static final int transparent_view = 2131363057;
  
  public static final int triangle = 2131363058;
  
  public static final int trouble_signing_in = 2131363059;
  
  public static final int trouble_signing_in_possible_fixes = 2131363060;
  
  /**
   * The tv names whose third letter is uppercase run as 65 values, from tvAccountName at
   * 2131363061 (offset 1269) to tvYearly at 2131363125. The tv_ names begin right after, at
   * 2131363126.
   */
  public static final int tvAccountName = 2131363061;
  
  public static final int tvAccountNumber = 2131363062;
  
  public static final int tvAfter = 2131363063;
  
  public static final int tvAmount = 2131363064;
  
  public static final int tvBadge = 2131363065;
  
  public static final int tvBefore = 2131363066;
  
  public static final int tvBookingId = 2131363067;
  
  public static final int tvBookingTime = 2131363068;
  
  public static final int tvChosenCustomOption = 2131363069;
  
  public static final int tvCreditAmount = 2131363070;
  
  public static final int tvCreditPoints = 2131363071;
  
  public static final int tvCurrentWallet = 2131363072;
  
  public static final int tvCustom = 2131363073;
  
  public static final int tvDaily = 2131363074;
  
  public static final int tvDate = 2131363075;
  
  public static final int tvDesc = 2131363076;
  
  public static final int tvDestination = 2131363077;
  
  public static final int tvDistance = 2131363078;
  
  public static final int tvDistanceRange = 2131363079;
  
  public static final int tvDistanceTravel = 2131363080;
  
  public static final int tvDoesNotRepeat = 2131363081;
  
  public static final int tvDriverCarNo = 2131363082;
  
  public static final int tvDriverName = 2131363083;
  
  public static final int tvDriverRating = 2131363084;
  
  public static final int tvEmpty = 2131363085;
  
  public static final int tvEndLocation = 2131363086;
  
  public static final int tvEndTime = 2131363087;
  
  public static final int tvEngSubTitle = 2131363088;
  
  public static final int tvEngTitle = 2131363089;
  
  public static final int tvFrom = 2131363090;
  
  public static final int tvFromPlace = 2131363091;
  
  public static final int tvHeading = 2131363092;
  
  public static final int tvLattarDestination = 2131363093;
  
  public static final int tvLocation = 2131363094;
  
  public static final int tvMonthly = 2131363095;
  
  public static final int tvName = 2131363096;
  
  public static final int tvNowCosting = 2131363097;
  
  public static final int tvPaymentType = 2131363098;
  
  public static final int tvPeakAmount = 2131363099;
  
  public static final int tvPeakLocations = 2131363100;
  
  public static final int tvPhNo = 2131363101;
  
  public static final int tvPhoneNo = 2131363102;
  
  public static final int tvPoints = 2131363103;
  
  public static final int tvProfile = 2131363104;
  
  public static final int tvPromoAmount = 2131363105;
  
  public static final int tvPromocode = 2131363106;
  
  public static final int tvRate = 2131363107;
  
  public static final int tvRecord = 2131363108;
  
  public static final int tvResponseDate = 2131363109;
  
  public static final int tvRewardAmount = 2131363110;
  
  public static final int tvStartLocation = 2131363111;
  
  public static final int tvStartTime = 2131363112;
  
  public static final int tvStatus = 2131363113;
  
  /**
   * tvSubTitle (2131363114) and tvSubtitle (2131363115) differ only in the case of one letter and
   * are adjacent distinct values, with the uppercase 'T' sorting first.
   */
  public static final int tvSubTitle = 2131363114;
  
  /**
   * tvSubtitle holds 2131363115, offset 1323, one above tvSubTitle. Java names are case-sensitive,
   * so each name reads its own value.
   */
  public static final int tvSubtitle = 2131363115;
  
  public static final int tvTip = 2131363116;
  
  public static final int tvTipAmount = 2131363117;
  
  public static final int tvTitle = 2131363118;
  
  public static final int tvTo = 2131363119;
  
  public static final int tvToPlace = 2131363120;
  
  public static final int tvTotalAmount = 2131363121;
  
  public static final int tvTripType = 2131363122;
  
  public static final int tvVersion = 2131363123;
  
  public static final int tvWeekly = 2131363124;
  
  public static final int tvYearly = 2131363125;
  
  /**
   * tv_actualTotalAmountText (2131363126, offset 1334) comes before tv_actualTotalDistanceText
   * because 'A' sorts below 'D'. Both come before tv_booking_end_time because 'a' sorts below 'b'.
   */
  public static final int tv_actualTotalAmountText = 2131363126;
  
  public static final int tv_actualTotalDistanceText = 2131363127;
  
  public static final int tv_booking_end_time = 2131363128;
  
  public static final int tv_booking_start_time = 2131363129;
  
  public static final int tv_booking_status = 2131363130;
  
  public static final int tv_cost = 2131363131;
  
  public static final int tv_date = 2131363132;
  
  public static final int tv_description = 2131363133;
  
  public static final int tv_drop_point = 2131363134;
  
  public static final int tv_emergency_contact_message = 2131363135;
  
  public static final int tv_emergency_contact_title = 2131363136;
  
  public static final int tv_end_location = 2131363137;
  
  public static final int tv_end_savedPlace = 2131363138;
  
  public static final int tv_from_location = 2131363139;
  
  public static final int tv_goto_google_map = 2131363140;
  
  public static final int tv_header_date_end = 2131363141;
  
  public static final int tv_header_date_start = 2131363142;
  
  public static final int tv_note_to_driver = 2131363143;
  
  public static final int tv_notice = 2131363144;
  
  public static final int tv_notification_create_time = 2131363145;
  
  public static final int tv_notification_description = 2131363146;
  
  public static final int tv_notification_message = 2131363147;
  
  public static final int tv_notification_title = 2131363148;
  
  public static final int tv_online_status = 2131363149;
  
  public static final int tv_passenger_name = 2131363150;
  
  public static final int tv_passenger_rating = 2131363151;
  
  public static final int tv_peak_cost = 2131363152;
  
  public static final int tv_pick_point = 2131363153;
  
  public static final int tv_promotion = 2131363154;
  
  public static final int tv_reward = 2131363155;
  
  public static final int tv_select_all = 2131363156;
  
  public static final int tv_start_location = 2131363157;
  
  public static final int tv_start_savedPlace = 2131363158;
  
  public static final int tv_sub_title = 2131363159;
  
  public static final int tv_tinted_spinner = 2131363160;
  
  public static final int tv_tip = 2131363161;
  
  public static final int tv_title = 2131363162;
  
  public static final int tv_to_location = 2131363163;
  
  public static final int tv_total_cost = 2131363164;
  
  /**
   * txtCancel (2131363165, offset 1373) comes after every tv name because 'v' sorts below 'x'.
   * txt_orderNo (2131363172) comes after txtYear because 'Y' sorts below '_'.
   */
  public static final int txtCancel = 2131363165;
  
  public static final int txtDate = 2131363166;
  
  public static final int txtSave = 2131363167;
  
  public static final int txtSelectedMonth = 2131363168;
  
  public static final int txtSelectedPeriod = 2131363169;
  
  public static final int txtTime = 2131363170;
  
  public static final int txtYear = 2131363171;
  
  public static final int txt_orderNo = 2131363172;
  
  public static final int txt_question = 2131363173;
  
  /**
   * ucrop, ucrop_frame and ucrop_photobox take 2131363174 to 2131363176. The prefix comes first,
   * then 'f' before 'p'.
   */
  public static final int ucrop = 2131363174;
  
  public static final int ucrop_frame = 2131363175;
  
  public static final int ucrop_photobox = 2131363176;
  
  public static final int unchecked = 2131363177;
  
  public static final int undefined = 2131363178;
  
  public static final int uniform = 2131363179;
  
  public static final int unlabeled = 2131363180;
  
  public static final int up = 2131363181;
  
  public static final int useLogo = 2131363182;
  
  /**
   * userName (2131363183) comes before usernameTextInput and usernameTextInputLayout (2131363184
   * and 2131363185) because uppercase 'N' sorts below lowercase 'n'.
   */
  public static final int userName = 2131363183;
  
  public static final int usernameTextInput = 2131363184;
  
  public static final int usernameTextInputLayout = 2131363185;
  
  public static final int value_container = 2131363186;
  
  public static final int vehicle_title = 2131363187;
  
  public static final int vertical = 2131363188;
  
  public static final int vertical_only = 2131363189;
  
  public static final int verybad = 2131363190;
  
  public static final int verysatisfy = 2131363191;
  
  public static final int video_decoder_gl_surface_view = 2131363192;
  
  public static final int video_duration = 2131363193;
  
  public static final int video_play_button = 2131363194;
  
  /**
   * view is 2131363195, offset 1403. The numbered view names follow in text order, so view10 is
   * 2131363196 and view2 is 2131363203, eight steps later, after view10, view12, view13, view14,
   * view15, view16 and view17.
   */
  public static final int view = 2131363195;
  
  public static final int view10 = 2131363196;
  
  public static final int view12 = 2131363197;
  
  public static final int view13 = 2131363198;
  
  public static final int view14 = 2131363199;
  
  public static final int view15 = 2131363200;
  
  public static final int view16 = 2131363201;
  
  public static final int view17 = 2131363202;
  
  public static final int view2 = 2131363203;
  
  /**
   * view25 (2131363204) follows view2 by the prefix rule, then come view26 and view28. All three
   * come before view3 at 2131363207.
   */
  public static final int view25 = 2131363204;
  
  public static final int view26 = 2131363205;
  
  public static final int view28 = 2131363206;
  
  public static final int view3 = 2131363207;
  
  public static final int view4 = 2131363208;
  
  public static final int view5 = 2131363209;
  
  public static final int view6 = 2131363210;
  
  public static final int view7 = 2131363211;
  
  public static final int view8 = 2131363212;
  
  /**
   * view85 (2131363213) falls between view8 (2131363212) and view9 (2131363214). view95 then takes
   * 2131363215, after view9 by the prefix rule.
   */
  public static final int view85 = 2131363213;
  
  public static final int view9 = 2131363214;
  
  /**
   * view95 (offset 1423) comes before viewContainer at 2131363216 because the digit '9' sorts
   * below the uppercase 'C'.
   */
  public static final int view95 = 2131363215;
  
  public static final int viewContainer = 2131363216;
  
  public static final int viewIntro = 2131363217;
  
  public static final int viewPager = 2131363218;
  
  /**
   * view_offset_helper (2131363219) comes after viewContainer, viewIntro and viewPager because
   * every uppercase letter sorts below '_'.
   */
  public static final int view_offset_helper = 2131363219;
  
  public static final int view_overlay = 2131363220;
  
  public static final int view_transition = 2131363221;
  
  /**
   * The view_tree_ names take 2131363222 to 2131363225, after view_transition at 2131363221,
   * because "tra" sorts before "tre".
   */
  public static final int view_tree_lifecycle_owner = 2131363222;
  
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363223;
  
  public static final int view_tree_saved_state_registry_owner = 2131363224;
  
  public static final int view_tree_view_model_store_owner = 2131363225;
  
  public static final int visible = 2131363226;
  
  public static final int visible_removing_fragment_view_tag = 2131363227;
  
  public static final int vpEmpty = 2131363228;
  
  public static final int vpLoading = 2131363229;
  
  public static final int web = 2131363230;
  
  public static final int webview = 2131363231;
  
  /**
   * weekGroup (2131363232) and weekGroup2 (2131363233) come before the week_day_ names because 'G'
   * sorts below '_'.
   */
  public static final int weekGroup = 2131363232;
  
  public static final int weekGroup2 = 2131363233;
  
  /**
   * week_day_1 to week_day_8 take 2131363234 to 2131363241, offsets 1442 to 1449. With
   * single-digit suffixes, text order matches numeric order, so week_day_N is 2131363233 plus N,
   * the value of weekGroup2.
   */
  public static final int week_day_1 = 2131363234;
  
  public static final int week_day_2 = 2131363235;
  
  public static final int week_day_3 = 2131363236;
  
  public static final int week_day_4 = 2131363237;
  
  public static final int week_day_5 = 2131363238;
  
  public static final int week_day_6 = 2131363239;
  
  public static final int week_day_7 = 2131363240;
  
  public static final int week_day_8 = 2131363241;
  
  public static final int welcome_back_email_link_body = 2131363242;
  
  public static final int welcome_back_idp_button = 2131363243;
  
  public static final int welcome_back_idp_prompt = 2131363244;
  
  public static final int welcome_back_password_body = 2131363245;
  
  public static final int west = 2131363246;
  
  public static final int when_playing = 2131363247;
  
  public static final int wide = 2131363248;
  
  public static final int window = 2131363249;
  
  public static final int withText = 2131363250;
  
  public static final int with_icon = 2131363251;
  
  public static final int withinBounds = 2131363252;
  
  public static final int wrap = 2131363253;
  
  public static final int wrap_content = 2131363254;
  
  public static final int wrap_content_constrained = 2131363255;
  
  public static final int wrap_reverse = 2131363256;
  
  /**
   * wrapper_controls (2131363257) comes after wrap, wrap_content, wrap_content_constrained and
   * wrap_reverse (2131363253 to 2131363256) because '_' sorts below 'p'.
   */
  public static final int wrapper_controls = 2131363257;
  
  public static final int wrapper_reset_rotate = 2131363258;
  
  public static final int wrapper_rotate_by_angle = 2131363259;
  
  public static final int wrapper_states = 2131363260;
  
  public static final int wvHelpline = 2131363261;
  
  public static final int x_left = 2131363262;
  
  public static final int x_right = 2131363263;
  
  public static final int yahoo_signin_button = 2131363264;
  
  public static final int year = 2131363265;
  
  /**
   * zoom holds the highest value, 2131363266, which is 0x7F0A05C2 at offset 1474, so the class
   * spans 1475 consecutive ints. That top value is still about 16 million below Integer.MAX_VALUE
   * (2147483647), so every value is positive and none equals View.NO_ID (-1).
   */
  public static final int zoom = 2131363266;
}
