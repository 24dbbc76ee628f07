package com.teldazo.app;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 0x7f050021;
        public static int buttonPrimaryBg = 0x7f050028;
        public static int buttonPrimaryText = 0x7f050029;
        public static int cardAccent = 0x7f05002e;
        public static int cardAccentIcon = 0x7f05002f;
        public static int colorBackground = 0x7f050034;
        public static int colorBorder = 0x7f050035;
        public static int colorDanger = 0x7f050036;
        public static int colorDivider = 0x7f050037;
        public static int colorOnPrimary = 0x7f050038;
        public static int colorOnSecondary = 0x7f050039;
        public static int colorPrimary = 0x7f05003a;
        public static int colorPrimaryDark = 0x7f05003b;
        public static int colorSecondary = 0x7f05003c;
        public static int colorSecondaryVariant = 0x7f05003d;
        public static int colorSuccess = 0x7f05003e;
        public static int colorSurface = 0x7f05003f;
        public static int colorSurfaceVariant = 0x7f050040;
        public static int colorWarning = 0x7f050041;
        public static int navActive = 0x7f0502fd;
        public static int navBackground = 0x7f0502fe;
        public static int navInactive = 0x7f0502ff;
        public static int nav_icon_color_selector = 0x7f050300;
        public static int nav_text_color_selector = 0x7f050301;
        public static int statusBarColor = 0x7f050312;
        public static int textDisabled = 0x7f050319;
        public static int textOnPrimary = 0x7f05031a;
        public static int textPrimary = 0x7f05031b;
        public static int textSecondary = 0x7f05031c;
        public static int toolbarBackground = 0x7f05031d;
        public static int toolbarTitle = 0x7f05031e;
        public static int white = 0x7f050321;

        private color() {}
    }

    public static final class dimen {
        public static int button_height = 0x7f060052;
        public static int button_icon_padding = 0x7f060053;
        public static int card_corner_radius = 0x7f060054;
        public static int card_elevation = 0x7f060055;
        public static int card_margin_horizontal = 0x7f060056;
        public static int card_margin_vertical = 0x7f060057;
        public static int card_padding = 0x7f060058;
        public static int corner_radius_lg = 0x7f060064;
        public static int corner_radius_md = 0x7f060065;
        public static int corner_radius_sm = 0x7f060066;
        public static int icon_size_action = 0x7f0600a4;
        public static int icon_size_card = 0x7f0600a5;
        public static int icon_size_nav = 0x7f0600a6;
        public static int spacing_lg = 0x7f060321;
        public static int spacing_md = 0x7f060322;
        public static int spacing_sm = 0x7f060323;
        public static int spacing_xl = 0x7f060324;
        public static int spacing_xs = 0x7f060325;
        public static int text_body = 0x7f060326;
        public static int text_caption = 0x7f060327;
        public static int text_h1 = 0x7f060328;
        public static int text_h2 = 0x7f060329;
        public static int text_small = 0x7f06032a;
        public static int toolbar_elevation = 0x7f06032b;
        public static int toolbar_height = 0x7f06032c;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_card_black_border = 0x7f070079;
        public static int bg_circle_yellow = 0x7f07007a;
        public static int bg_digit_input = 0x7f07007b;
        public static int bg_digit_label = 0x7f07007c;
        public static int bg_edit_text = 0x7f07007d;
        public static int bg_edittext_outline = 0x7f07007e;
        public static int bg_gold_gradient = 0x7f07007f;
        public static int bg_gold_gradient_btn = 0x7f070080;
        public static int bg_gold_outline_btn = 0x7f070081;
        public static int bg_group_tab_selected = 0x7f070082;
        public static int bg_group_tab_unselected = 0x7f070083;
        public static int bg_pill_white = 0x7f070084;
        public static int bg_pill_white_stroke = 0x7f070085;
        public static int bg_radio_group = 0x7f070086;
        public static int bg_red_pill = 0x7f070087;
        public static int bg_toggle_container = 0x7f070088;
        public static int bg_toggle_selected = 0x7f070089;
        public static int bg_toggle_selector = 0x7f07008a;
        public static int bg_white_rounded = 0x7f07008b;
        public static int border_bottom = 0x7f07008c;
        public static int circle_bg = 0x7f070095;
        public static int circle_bg_gray = 0x7f070096;
        public static int circle_border_bg = 0x7f070097;
        public static int circle_gold_bg = 0x7f070098;
        public static int circle_red_bg = 0x7f070099;
        public static int circle_red_light_bg = 0x7f07009a;
        public static int circle_red_outline = 0x7f07009b;
        public static int circle_white_bg = 0x7f07009c;
        public static int ic_add_money = 0x7f0700a2;
        public static int ic_arrow_back = 0x7f0700a3;
        public static int ic_arrow_right_24 = 0x7f0700a5;
        public static int ic_bank_details = 0x7f0700a6;
        public static int ic_bids = 0x7f0700a7;
        public static int ic_bidss = 0x7f0700a8;
        public static int ic_book = 0x7f0700a9;
        public static int ic_cards = 0x7f0700b0;
        public static int ic_chart = 0x7f0700b1;
        public static int ic_dice_one = 0x7f0700b4;
        public static int ic_dice_two = 0x7f0700b5;
        public static int ic_fund_history = 0x7f0700b6;
        public static int ic_funds = 0x7f0700b7;
        public static int ic_funds_modern = 0x7f0700b8;
        public static int ic_history_modern = 0x7f0700b9;
        public static int ic_home_icon = 0x7f0700ba;
        public static int ic_home_modern = 0x7f0700bb;
        public static int ic_info_outline = 0x7f0700bc;
        public static int ic_list_white = 0x7f0700be;
        public static int ic_logout_modern = 0x7f0700bf;
        public static int ic_menu = 0x7f0700c3;
        public static int ic_menu_charts = 0x7f0700c4;
        public static int ic_menu_chat = 0x7f0700c5;
        public static int ic_menu_gift = 0x7f0700c6;
        public static int ic_menu_logout = 0x7f0700c7;
        public static int ic_menu_notice = 0x7f0700c8;
        public static int ic_menu_rates = 0x7f0700c9;
        public static int ic_menu_settings = 0x7f0700ca;
        public static int ic_menu_share = 0x7f0700cb;
        public static int ic_nav_bids = 0x7f0700d0;
        public static int ic_nav_funds = 0x7f0700d1;
        public static int ic_nav_home = 0x7f0700d2;
        public static int ic_nav_starline = 0x7f0700d3;
        public static int ic_nav_support = 0x7f0700d4;
        public static int ic_nav_user = 0x7f0700d5;
        public static int ic_passbook = 0x7f0700d6;
        public static int ic_passbook_footer = 0x7f0700d7;
        public static int ic_play_circle = 0x7f0700d8;
        public static int ic_qr_placeholder = 0x7f0700d9;
        public static int ic_rates_modern = 0x7f0700da;
        public static int ic_support = 0x7f0700dc;
        public static int ic_support_modern = 0x7f0700dd;
        public static int ic_user_bids = 0x7f0700de;
        public static int ic_user_funds = 0x7f0700df;
        public static int ic_user_home = 0x7f0700e0;
        public static int ic_user_starline = 0x7f0700e1;
        public static int ic_user_whatsapp = 0x7f0700e2;
        public static int ic_wallet = 0x7f0700e3;
        public static int ic_wallet_logo = 0x7f0700e4;
        public static int ic_whatsapp_modern = 0x7f0700e5;
        public static int ic_withdraw_money = 0x7f0700e6;
        public static int logo = 0x7f0700e7;

        private drawable() {}
    }

    public static final class id {
        public static int action_refresh = 0x7f080043;
        public static int action_wallet = 0x7f080045;
        public static int bottomNav = 0x7f080060;
        public static int bottomSheet = 0x7f080061;
        public static int btnAction = 0x7f080067;
        public static int btnAdd = 0x7f080068;
        public static int btnAddFullSangam = 0x7f080069;
        public static int btnAddFund = 0x7f08006a;
        public static int btnAddFunds = 0x7f08006b;
        public static int btnAddHalfSangam = 0x7f08006c;
        public static int btnAddPatti = 0x7f08006d;
        public static int btnBack = 0x7f08006e;
        public static int btnCall = 0x7f08006f;
        public static int btnContinue = 0x7f080070;
        public static int btnDelete = 0x7f080071;
        public static int btnJodiChart = 0x7f080072;
        public static int btnPanaChart = 0x7f080073;
        public static int btnPannaChart = 0x7f080074;
        public static int btnSave = 0x7f080075;
        public static int btnSendRequest = 0x7f080076;
        public static int btnShowChart = 0x7f080077;
        public static int btnStarline = 0x7f080078;
        public static int btnSubmit = 0x7f080079;
        public static int btnSubmitRequest = 0x7f08007a;
        public static int btnVerify = 0x7f08007b;
        public static int btnWhatsapp = 0x7f08007c;
        public static int btnWithdraw = 0x7f08007d;
        public static int cardAddFund = 0x7f080082;
        public static int cardBankDetails = 0x7f080083;
        public static int cardDepositHistory = 0x7f080084;
        public static int cardGame = 0x7f080085;
        public static int cardRoot = 0x7f080086;
        public static int cardUpiDetails = 0x7f080087;
        public static int cardWithdrawFund = 0x7f080088;
        public static int cardWithdrawHistory = 0x7f080089;
        public static int cvBidHistory = 0x7f0800ad;
        public static int cvGameResults = 0x7f0800ae;
        public static int cvPassbook = 0x7f0800af;
        public static int cvStarlineBidHistory = 0x7f0800b0;
        public static int cvStarlineResultHistory = 0x7f0800b1;
        public static int cvStarlineWinHistory = 0x7f0800b2;
        public static int cvWinHistory = 0x7f0800b3;
        public static int drawer_layout = 0x7f0800d0;
        public static int etAccountNumber = 0x7f0800df;
        public static int etAmount = 0x7f0800e0;
        public static int etBankName = 0x7f0800e1;
        public static int etBetNumber = 0x7f0800e2;
        public static int etFsClosePana = 0x7f0800e3;
        public static int etFsOpenPana = 0x7f0800e4;
        public static int etFsPoints = 0x7f0800e5;
        public static int etHolderName = 0x7f0800e6;
        public static int etHsAnk = 0x7f0800e7;
        public static int etHsPana = 0x7f0800e8;
        public static int etHsPoints = 0x7f0800e9;
        public static int etIfsc = 0x7f0800ea;
        public static int etMobile = 0x7f0800eb;
        public static int etMpin = 0x7f0800ec;
        public static int etMpinConfirm = 0x7f0800ed;
        public static int etName = 0x7f0800ee;
        public static int etOtp = 0x7f0800ef;
        public static int etPatti = 0x7f0800f0;
        public static int etPaymentDetails = 0x7f0800f1;
        public static int etPoints = 0x7f0800f2;
        public static int etReferralCode = 0x7f0800f3;
        public static int etUpiId = 0x7f0800f4;
        public static int etUpiName = 0x7f0800f5;
        public static int etUtr = 0x7f0800f6;
        public static int etWithdrawAmount = 0x7f0800f7;
        public static int gridChips = 0x7f080112;
        public static int imageView = 0x7f080123;
        public static int ivBanner = 0x7f08012c;
        public static int ivFilter = 0x7f08012d;
        public static int ivGameIcon = 0x7f08012e;
        public static int ivIcon = 0x7f08012f;
        public static int ivLogo = 0x7f080130;
        public static int ivPlay = 0x7f080131;
        public static int ivPlayStatus = 0x7f080132;
        public static int ivQrCode = 0x7f080133;
        public static int llBackground = 0x7f080141;
        public static int llFullSangamContainer = 0x7f080142;
        public static int llHalfSangamContainer = 0x7f080143;
        public static int llListHeader = 0x7f080144;
        public static int llPattiContainer = 0x7f080145;
        public static int llSessionToggle = 0x7f080146;
        public static int llWalletContainer = 0x7f080147;
        public static int nav_charts = 0x7f080184;
        public static int nav_chat = 0x7f080185;
        public static int nav_funds_drawer = 0x7f080186;
        public static int nav_home = 0x7f080187;
        public static int nav_logout = 0x7f080188;
        public static int nav_my_bids = 0x7f080189;
        public static int nav_notice = 0x7f08018a;
        public static int nav_passbook = 0x7f08018b;
        public static int nav_rates = 0x7f08018c;
        public static int nav_share = 0x7f08018d;
        public static int nav_view = 0x7f08018e;
        public static int navigation_bids = 0x7f080195;
        public static int navigation_funds = 0x7f080196;
        public static int navigation_home = 0x7f080198;
        public static int navigation_starline = 0x7f080199;
        public static int navigation_support = 0x7f08019a;
        public static int progressBar = 0x7f0801c9;
        public static int rbBank = 0x7f0801cf;
        public static int rbDoublePana = 0x7f0801d0;
        public static int rbOpenAnkClosePana = 0x7f0801d1;
        public static int rbOpenPanaCloseAnk = 0x7f0801d2;
        public static int rbSingleDigit = 0x7f0801d3;
        public static int rbSinglePana = 0x7f0801d4;
        public static int rbTriplePana = 0x7f0801d5;
        public static int rbUpi = 0x7f0801d6;
        public static int rgBetType = 0x7f0801dc;
        public static int rgHalfSangamType = 0x7f0801dd;
        public static int rgPaymentMode = 0x7f0801de;
        public static int rvAddedBids = 0x7f0801e6;
        public static int rvBettingItems = 0x7f0801e7;
        public static int rvBidHistory = 0x7f0801e8;
        public static int rvGameGrid = 0x7f0801e9;
        public static int rvGroupSelector = 0x7f0801ea;
        public static int rvHistory = 0x7f0801eb;
        public static int rvMarkets = 0x7f0801ec;
        public static int rvPassbook = 0x7f0801ed;
        public static int rvRates = 0x7f0801ee;
        public static int rvResults = 0x7f0801ef;
        public static int rvStarlineGames = 0x7f0801f0;
        public static int shimmerViewContainer = 0x7f08020a;
        public static int spSession = 0x7f080218;
        public static int swipeRefresh = 0x7f080230;
        public static int tabClose = 0x7f080231;
        public static int tabOpen = 0x7f080233;
        public static int toolbar = 0x7f080256;
        public static int toolbarContainer = 0x7f080257;
        public static int tvAmount = 0x7f080264;
        public static int tvBalance = 0x7f080265;
        public static int tvBazarName = 0x7f080266;
        public static int tvBetNumber = 0x7f080267;
        public static int tvBetPoints = 0x7f080268;
        public static int tvClosePana = 0x7f080269;
        public static int tvCloseTime = 0x7f08026a;
        public static int tvCurrentBalance = 0x7f08026b;
        public static int tvCurrentBalanceWg = 0x7f08026c;
        public static int tvDate = 0x7f08026d;
        public static int tvDescription = 0x7f08026e;
        public static int tvDigit = 0x7f08026f;
        public static int tvError = 0x7f080270;
        public static int tvFundsBalance = 0x7f080271;
        public static int tvGameName = 0x7f080272;
        public static int tvGameResult = 0x7f080273;
        public static int tvGameTime = 0x7f080274;
        public static int tvGameTitle = 0x7f080275;
        public static int tvGroup = 0x7f080276;
        public static int tvHeaderTitle = 0x7f080277;
        public static int tvJodi = 0x7f080278;
        public static int tvMarketName = 0x7f080279;
        public static int tvNavName = 0x7f08027a;
        public static int tvNavPhone = 0x7f08027b;
        public static int tvNoData = 0x7f08027c;
        public static int tvOpenPana = 0x7f08027d;
        public static int tvOpenTime = 0x7f08027e;
        public static int tvRateName = 0x7f08027f;
        public static int tvRateValue = 0x7f080280;
        public static int tvResend = 0x7f080281;
        public static int tvResult = 0x7f080282;
        public static int tvSession = 0x7f080283;
        public static int tvSignUp = 0x7f080284;
        public static int tvSplashName = 0x7f080285;
        public static int tvStarlineName = 0x7f080286;
        public static int tvStatus = 0x7f080287;
        public static int tvStatusText = 0x7f080288;
        public static int tvSubtitle = 0x7f080289;
        public static int tvTitle = 0x7f08028a;
        public static int tvToolbarBalance = 0x7f08028b;
        public static int tvTotalBids = 0x7f08028c;
        public static int tvTotalPoints = 0x7f08028d;
        public static int tvType = 0x7f08028e;
        public static int tvUpiId = 0x7f08028f;
        public static int tvUserName = 0x7f080290;
        public static int tvUserNameWg = 0x7f080291;
        public static int tvUserPhone = 0x7f080292;
        public static int tvUserPhoneWg = 0x7f080293;
        public static int tvWalletBalance = 0x7f080294;
        public static int webView = 0x7f0802a3;

        private id() {}
    }

    public static final class layout {
        public static int action_wallet = 0x7f0b001c;
        public static int activity_add_bank = 0x7f0b001d;
        public static int activity_add_fund = 0x7f0b001e;
        public static int activity_add_upi = 0x7f0b001f;
        public static int activity_betting = 0x7f0b0020;
        public static int activity_bid_history = 0x7f0b0021;
        public static int activity_charts = 0x7f0b0022;
        public static int activity_dashboard = 0x7f0b0023;
        public static int activity_funds = 0x7f0b0024;
        public static int activity_funds_history = 0x7f0b0025;
        public static int activity_game = 0x7f0b0026;
        public static int activity_history = 0x7f0b0027;
        public static int activity_login = 0x7f0b0028;
        public static int activity_mpin = 0x7f0b0029;
        public static int activity_my_bids = 0x7f0b002a;
        public static int activity_otp = 0x7f0b002b;
        public static int activity_passbook = 0x7f0b002c;
        public static int activity_rates = 0x7f0b002d;
        public static int activity_register = 0x7f0b002e;
        public static int activity_result_history = 0x7f0b002f;
        public static int activity_splash = 0x7f0b0030;
        public static int activity_starline = 0x7f0b0031;
        public static int activity_starline_betting = 0x7f0b0032;
        public static int activity_support = 0x7f0b0033;
        public static int activity_wallet = 0x7f0b0034;
        public static int activity_webview = 0x7f0b0035;
        public static int activity_withdraw_fund = 0x7f0b0036;
        public static int item_bet_input = 0x7f0b0049;
        public static int item_bet_list = 0x7f0b004a;
        public static int item_betting_input = 0x7f0b004b;
        public static int item_bid_history = 0x7f0b004c;
        public static int item_chart_header = 0x7f0b004d;
        public static int item_chart_market = 0x7f0b004e;
        public static int item_chart_starline = 0x7f0b004f;
        public static int item_funds_history = 0x7f0b0050;
        public static int item_funds_option = 0x7f0b0051;
        public static int item_game_result = 0x7f0b0052;
        public static int item_game_type = 0x7f0b0053;
        public static int item_group_tab = 0x7f0b0054;
        public static int item_market = 0x7f0b0055;
        public static int item_market_shimmer = 0x7f0b0056;
        public static int item_passbook = 0x7f0b0057;
        public static int item_rate = 0x7f0b0058;
        public static int item_starline_bid_history = 0x7f0b0059;
        public static int item_starline_game = 0x7f0b005a;
        public static int nav_header_main = 0x7f0b008e;

        private layout() {}
    }

    public static final class menu {
        public static int activity_dashboard_drawer = 0x7f0d0000;
        public static int bottom_nav_menu = 0x7f0d0001;
        public static int dashboard_menu = 0x7f0d0002;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f10001c;
        public static int navigation_drawer_close = 0x7f10009b;
        public static int navigation_drawer_open = 0x7f10009c;
        public static int welcome_marquee = 0x7f1000a9;

        private string() {}
    }

    public static final class style {
        public static int AmountChip = 0x7f110002;
        public static int ButtonStyle = 0x7f110120;
        public static int EditTextStyle = 0x7f110124;
        public static int MarketCardStyle = 0x7f110125;
        public static int Theme_TeldaZoApp = 0x7f110275;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;
        public static int network_security_config = 0x7f130002;

        private xml() {}
    }
}
