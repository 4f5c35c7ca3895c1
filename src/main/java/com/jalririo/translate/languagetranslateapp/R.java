package com.jalririo.translate.languagetranslateapp;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 2131034145;

    public static final int blue = 2131034146;

    public static final int colorPrimary = 2131034164;

    public static final int colorPrimary2 = 2131034165;

    public static final int darkGray = 2131034177;

    public static final int ic_launcher_background = 2131034228;

    public static final int lightGray = 2131034229;

    public static final int primary = 2131034705;

    public static final int purple_500 = 2131034714;

    public static final int purple_700 = 2131034715;

    public static final int teal_200 = 2131034729;

    public static final int teal_700 = 2131034730;

    public static final int white = 2131034761;

    private color() {}
  }

  public static final class drawable {
    public static final int afrikaans = 2131165271;

    public static final int albanian = 2131165272;

    public static final int amharic = 2131165273;

    public static final int arabic = 2131165274;

    public static final int armenian = 2131165275;

    public static final int azerbaycan = 2131165278;

    public static final int basque = 2131165279;

    public static final int belarusian = 2131165280;

    public static final int bengali = 2131165281;

    public static final int bg_tab = 2131165282;

    public static final int bulgarian = 2131165291;

    public static final int camera = 2131165292;

    public static final int catalan = 2131165293;

    public static final int chinese = 2131165294;

    public static final int clear_btn_bg = 2131165295;

    public static final int copy_button = 2131165315;

    public static final int croatian = 2131165316;

    public static final int czech = 2131165317;

    public static final int danish = 2131165318;

    public static final int delete_button = 2131165319;

    public static final int dialog_background = 2131165325;

    public static final int dutch = 2131165326;

    public static final int edittext_bg = 2131165327;

    public static final int english = 2131165328;

    public static final int esperanto = 2131165329;

    public static final int estonian = 2131165330;

    public static final int filipino = 2131165331;

    public static final int finnish = 2131165332;

    public static final int french = 2131165333;

    public static final int galician = 2131165334;

    public static final int georgian = 2131165335;

    public static final int german = 2131165336;

    public static final int greek = 2131165339;

    public static final int gujarati = 2131165340;

    public static final int hebrew = 2131165341;

    public static final int hindi = 2131165342;

    public static final int history = 2131165343;

    public static final int hungarian = 2131165344;

    public static final int ic_backarrow = 2131165346;

    public static final int ic_baseline_check_24 = 2131165347;

    public static final int ic_baseline_clear_24 = 2131165348;

    public static final int ic_camera = 2131165349;

    public static final int ic_cameraphoto = 2131165350;

    public static final int ic_chat = 2131165351;

    public static final int ic_cross = 2131165353;

    public static final int ic_deleteicon = 2131165354;

    public static final int ic_down_arrow = 2131165355;

    public static final int ic_exchange = 2131165356;

    public static final int ic_galeery = 2131165358;

    public static final int ic_history = 2131165359;

    public static final int ic_sidebar = 2131165373;

    public static final int ic_speak_icon = 2131165374;

    public static final int ic_talk = 2131165375;

    public static final int ic_text_icon = 2131165376;

    public static final int icelandic = 2131165377;

    public static final int icon = 2131165378;

    public static final int indonesia = 2131165379;

    public static final int irish = 2131165380;

    public static final int isnew = 2131165381;

    public static final int italian = 2131165382;

    public static final int japan = 2131165383;

    public static final int kannada = 2131165384;

    public static final int khmer = 2131165385;

    public static final int korean = 2131165386;

    public static final int latvian = 2131165387;

    public static final int leftbubble = 2131165388;

    public static final int lithuanian = 2131165389;

    public static final int macedonian = 2131165398;

    public static final int malay = 2131165399;

    public static final int maltese = 2131165400;

    public static final int mic = 2131165412;

    public static final int no_internet = 2131165426;

    public static final int norwegian = 2131165427;

    public static final int oval_bg = 2131165440;

    public static final int persian = 2131165441;

    public static final int polish = 2131165442;

    public static final int portuguese = 2131165443;

    public static final int privacy_policy = 2131165444;

    public static final int rect_card6 = 2131165445;

    public static final int rightbubble = 2131165446;

    public static final int romanian = 2131165447;

    public static final int round_corner = 2131165448;

    public static final int russian = 2131165449;

    public static final int serbian = 2131165450;

    public static final int sinhala = 2131165451;

    public static final int slovak = 2131165452;

    public static final int slovenian = 2131165453;

    public static final int spanish = 2131165454;

    public static final int star = 2131165456;

    public static final int swahili = 2131165457;

    public static final int swedish = 2131165458;

    public static final int tamil = 2131165459;

    public static final int telugu = 2131165460;

    public static final int thai = 2131165463;

    public static final int translator = 2131165466;

    public static final int turkish = 2131165467;

    public static final int ukrainian = 2131165487;

    public static final int urdu = 2131165488;

    public static final int vietnamese = 2131165489;

    public static final int volume = 2131165490;

    public static final int volume_button = 2131165491;

    public static final int welsh = 2131165492;

    private drawable() {}
  }

  public static final class font {
    public static final int fredoka_one = 2131230720;

    public static final int lobster = 2131230721;

    private font() {}
  }

  public static final class id {
    public static final int CardView = 2131296260;

    public static final int FrameLayoutSmall = 2131296270;

    public static final int IpLang = 2131296272;

    public static final int OpLang = 2131296277;

    public static final int R1 = 2131296280;

    public static final int ShimmerContainerSmall = 2131296288;

    public static final int adContainer = 2131296350;

    public static final int adFrameLayout = 2131296351;

    public static final int adLabel = 2131296352;

    public static final int adShimmerLayout = 2131296353;

    public static final int adView = 2131296354;

    public static final int ad_advertiser = 2131296355;

    public static final int ad_app_icon = 2131296356;

    public static final int ad_app_icons = 2131296357;

    public static final int ad_bodys = 2131296358;

    public static final int ad_call_to_action = 2131296359;

    public static final int ad_call_to_actions = 2131296360;

    public static final int ad_call_to_actionss = 2131296361;

    public static final int ad_choices_container = 2131296362;

    public static final int ad_headline = 2131296363;

    public static final int ad_headlines = 2131296364;

    public static final int ad_layout = 2131296365;

    public static final int ad_media = 2131296366;

    public static final int ad_medias = 2131296367;

    public static final int ads_View = 2131296371;

    public static final int btmLay = 2131296406;

    public static final int btnBack = 2131296407;

    public static final int btnCancel = 2131296408;

    public static final int btnCapture = 2131296409;

    public static final int btnClear = 2131296410;

    public static final int btnClose = 2131296411;

    public static final int btnCopy = 2131296412;

    public static final int btnCrop = 2131296413;

    public static final int btnMic = 2131296414;

    public static final int btnMic1 = 2131296415;

    public static final int btnMic2 = 2131296416;

    public static final int btnResultSpeak = 2131296417;

    public static final int btnSpeak = 2131296418;

    public static final int btnSwap = 2131296419;

    public static final int btnTranslate = 2131296420;

    public static final int cab = 2131296422;

    public static final int card_camera = 2131296426;

    public static final int card_converstion = 2131296427;

    public static final int card_history = 2131296428;

    public static final int card_translator = 2131296429;

    public static final int card_voice = 2131296430;

    public static final int constraintLayout3 = 2131296459;

    public static final int constraintLayout7 = 2131296460;

    public static final int constraintLayouts6 = 2131296461;

    public static final int conversationRecycler = 2131296469;

    public static final int cropImageView = 2131296473;

    public static final int editTextAndOptionsLayout = 2131296515;

    public static final int fromLangIv = 2131296542;

    public static final int fromSpinner = 2131296543;

    public static final int historyRecycler = 2131296563;

    public static final int imgFlag = 2131296585;

    public static final int imgInputNative = 2131296586;

    public static final int imgOutputNative = 2131296587;

    public static final int ivCamera = 2131296595;

    public static final int ivChat = 2131296596;

    public static final int ivFace = 2131296597;

    public static final int ivHistory = 2131296598;

    public static final int l1 = 2131296601;

    public static final int layoutTranslate = 2131296604;

    public static final int linerBar = 2131296616;

    public static final int listview_background_shape = 2131296619;

    public static final int loadingView = 2131296620;

    public static final int loadings_shimar = 2131296621;

    public static final int mItem = 2131296625;

    public static final int mProgress = 2131296626;

    public static final int noConversation = 2131296696;

    public static final int optionsLayout = 2131296709;

    public static final int progressbar = 2131296730;

    public static final int resultImgFlag = 2131296739;

    public static final int resultOptionsLayout = 2131296740;

    public static final int spin_kit = 2131296793;

    public static final int spinner1 = 2131296794;

    public static final int spinner2 = 2131296795;

    public static final int spinnerLayout = 2131296796;

    public static final int targetLanguageResult = 2131296835;

    public static final int toLangIv = 2131296863;

    public static final int toSpinner = 2131296864;

    public static final int translateLay = 2131296879;

    public static final int tvAppName = 2131296881;

    public static final int tvInputNative = 2131296882;

    public static final int tvInputText = 2131296883;

    public static final int tvOutputNative = 2131296884;

    public static final int tvOutputText = 2131296885;

    public static final int tx_cv = 2131296886;

    public static final int tx_cv1 = 2131296887;

    public static final int tx_cv2 = 2131296888;

    public static final int tx_cv3 = 2131296889;

    public static final int tx_cv4 = 2131296890;

    public static final int txtTranslate = 2131296891;

    public static final int txt_dia = 2131296892;

    public static final int unifiedNativeAdView = 2131296897;

    private id() {}
  }

  public static final class layout {
    public static final int activity_chat = 2131492892;

    public static final int activity_history = 2131492893;

    public static final int activity_home = 2131492894;

    public static final int activity_image_crop = 2131492895;

    public static final int activity_main = 2131492896;

    public static final int activity_splash = 2131492897;

    public static final int chatitem = 2131492900;

    public static final int dialog_loadings_ad = 2131492920;

    public static final int include_large_native_ad = 2131492922;

    public static final int include_small_native_ad = 2131492923;

    public static final int large_native_ad = 2131492924;

    public static final int large_native_shimmer = 2131492925;

    public static final int loading_dialog = 2131492926;

    public static final int shimar_small = 2131492985;

    public static final int small_native_ad = 2131492986;

    public static final int spinnertextlayout = 2131492987;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class raw {
    public static final int languages = 2131755008;

    private raw() {}
  }

  public static final class string {
    public static final int appOpenAd = 2131820573;

    public static final int app_id = 2131820574;

    public static final int app_name = 2131820575;

    public static final int banner_id_admob = 2131820577;

    public static final int fail_to_translate = 2131820617;

    public static final int fb_banner = 2131820621;

    public static final int fb_intersticial = 2131820622;

    public static final int fb_native = 2131820623;

    public static final int interstitial_id_admob = 2131820632;

    public static final int loading_ad = 2131820635;

    public static final int mailaddress = 2131820651;

    public static final int native_id_admob = 2131820708;

    public static final int ppUrl = 2131820725;

    public static final int request_for_enter = 2131820726;

    private string() {}
  }

  public static final class style {
    public static final int Splash = 2131886501;

    public static final int Theme_App = 2131886633;

    public static final int clickAble = 2131887190;

    public static final int clickFor = 2131887191;

    public static final int clickRound = 2131887192;

    public static final int noActionBar = 2131887193;

    public static final int roundClickFor = 2131887194;

    private style() {}
  }
}
