/*
 * Turns a layout resource id and its inflated root view into a ViewDataBinding for the AndroidX
 * data binding framework, which this class serves as a DataBinderMapper. A static block fills one
 * shared SparseIntArray that translates R.layout ids into local indexes 1 to 52. getDataBinder
 * reads that index, requires the root view's tag to equal "layout/<layout name>_0", and constructs
 * the binding class named in the matching switch case. The table is written during class
 * initialization, so it is complete before any method here can read it. collectDependencies names
 * one further mapper, while the multi-view overload, getLayoutId and convertBrIdToString build no
 * binding and return fixed or null results.
 */
package com.brilaria.test;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AnswerDialogBinding;
import app.databinding.AnswerItemBinding;
import app.databinding.ActivityAuthBinding;
import app.databinding.ArticleBinding;
import app.databinding.AuthFormBinding;
import app.databinding.BrokersBinding;
import app.databinding.CardItemBinding;
import app.databinding.ConfirmBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CounterBinding;
import app.databinding.CourseResultBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.DealItemBinding;
import app.databinding.DealsListBinding;
import app.databinding.DialogHeaderBinding;
import app.databinding.DialogNoteBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FragmentChangeCourseBinding;
import app.databinding.FragmentTradingBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.IndicatorSettingsBinding;
import app.databinding.IndicatorsBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LessonsBinding;
import app.databinding.TasksBinding;
import app.databinding.LocaleListBinding;
import app.databinding.DialogErrorBinding;
import app.databinding.DialogLostConnectBinding;
import app.databinding.MainScreenBinding;
import app.databinding.NavHostBinding;
import app.databinding.ActivityLessonBinding;
import app.databinding.OnboardingBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfitItemBinding;
import app.databinding.ProgressBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.PurchaseBinding;
import app.databinding.QuizBinding;
import app.databinding.RateDialogBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.ResultScreenBinding;
import app.databinding.RewardItemBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.SplashBinding;
import app.databinding.StartTradingBinding;
import app.databinding.TitleCancelBinding;
import app.databinding.TradeChoiceBinding;
import app.databinding.TradeScreenBinding;
import app.databinding.TradeScreenBinding2;
import app.databinding.TradeTimerBinding;
import app.databinding.WatchPromptBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a layout resource id plus its inflated root view to the matching generated binding
 * class. Three places must stay in step for every layout: a LAYOUT_* constant, a put in the static
 * block, and a case in getDataBinder. Missing any one of them makes the lookup miss or fall through to a null
 * result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a key it does not hold. So 0
   * must stay free to mean "not one of these layouts", and getDataBinder tests for a value above
   * 0. Adding a layout means taking the next unused positive value. Two constants sharing a value
   * would stop the switch from compiling, since case labels must be distinct compile-time
   * constants.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYCHANGECOURSE = 2;

  private static final int LAYOUT_ACTIVITYCHANGELOCALE = 3;

  private static final int LAYOUT_ACTIVITYCLOSEDDEALS = 4;

  private static final int LAYOUT_ACTIVITYLESSON = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  /**
   * Dialog layouts take 8 to 25. Values follow the layout names alphabetically, but nothing reads
   * that order. The lookup and the switch need only each value to be distinct and positive, so a
   * new layout can take 53 without renumbering the rest.
   */
  private static final int LAYOUT_DIALOGADBANNER = 8;

  private static final int LAYOUT_DIALOGCLOSEBET = 9;

  private static final int LAYOUT_DIALOGEARNCOINS = 10;

  private static final int LAYOUT_DIALOGERROR = 11;

  private static final int LAYOUT_DIALOGINDICATORSETTINGS = 12;

  private static final int LAYOUT_DIALOGINDICATORS = 13;

  private static final int LAYOUT_DIALOGLOSTCONNECT = 14;

  private static final int LAYOUT_DIALOGNOCOINS = 15;

  private static final int LAYOUT_DIALOGNOTE = 16;

  private static final int LAYOUT_DIALOGPICKTIMEFRAME = 17;

  private static final int LAYOUT_DIALOGPROGRESS = 18;

  private static final int LAYOUT_DIALOGRATEAPP = 19;

  private static final int LAYOUT_DIALOGRATEUS = 20;

  private static final int LAYOUT_DIALOGREMOVEACC = 21;

  private static final int LAYOUT_DIALOGSENDFEEDBACK = 22;

  private static final int LAYOUT_DIALOGTASK = 23;

  private static final int LAYOUT_DIALOGTHXFEEDBACK = 24;

  private static final int LAYOUT_DIALOGWINSTREAK = 25;

  /**
   * Fragment layouts take 26 to 43. LAYOUT_FRAGMENTCHART (30) and LAYOUT_FRAGMENTCHARTV3 (31) are
   * separate entries, so the two chart layouts each get their own case, tag string and binding
   * class.
   */
  private static final int LAYOUT_FRAGMENTAUTH = 26;

  private static final int LAYOUT_FRAGMENTBROKERS = 27;

  private static final int LAYOUT_FRAGMENTBUYCOURSE = 28;

  private static final int LAYOUT_FRAGMENTCHANGECOURSE = 29;

  private static final int LAYOUT_FRAGMENTCHART = 30;

  private static final int LAYOUT_FRAGMENTCHARTV3 = 31;

  private static final int LAYOUT_FRAGMENTENDEDCOURSE = 32;

  private static final int LAYOUT_FRAGMENTFORECASTING = 33;

  private static final int LAYOUT_FRAGMENTLESSON = 34;

  private static final int LAYOUT_FRAGMENTONBOARDING = 35;

  private static final int LAYOUT_FRAGMENTPRACTICALV3 = 36;

  private static final int LAYOUT_FRAGMENTQUIZ = 37;

  private static final int LAYOUT_FRAGMENTRECOVERY = 38;

  private static final int LAYOUT_FRAGMENTRESULT = 39;

  private static final int LAYOUT_FRAGMENTSETTINGS = 40;

  private static final int LAYOUT_FRAGMENTSIMPLEQUESTION = 41;

  private static final int LAYOUT_FRAGMENTSTUDYING = 42;

  private static final int LAYOUT_FRAGMENTTRADING = 43;

  /**
   * Item layouts take 44 to 52 and resolve like every other layout: one put in the static block
   * and one case in getDataBinder each.
   */
  private static final int LAYOUT_ITEMANSWER = 44;

  private static final int LAYOUT_ITEMBROKER = 45;

  private static final int LAYOUT_ITEMCLOSEDBET = 46;

  private static final int LAYOUT_ITEMINDICATOR = 47;

  private static final int LAYOUT_ITEMINSTR = 48;

  private static final int LAYOUT_ITEMLESSON = 49;

  private static final int LAYOUT_ITEMLOCALE = 50;

  private static final int LAYOUT_ITEMONBOARDING = 51;

  /**
   * 52 is the highest index and equals the number of entries, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP. That capacity only sizes the array up front;
   * SparseIntArray grows if more puts are added.
   */
  private static final int LAYOUT_ITEMTASK = 52;

  // Maps R.layout ids to the local LAYOUT_* indexes above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // The puts run once, when the class is first initialized, and nothing in this class writes the
    // table afterwards. Keys are the app's R.layout ids; values are the local indexes. If two
    // R.layout fields ever held the same id, the later put would overwrite the earlier one, and
    // only the later layout's case would be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups; only the key-to-index pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.activity_change_course, LAYOUT_ACTIVITYCHANGECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.activity_change_locale, LAYOUT_ACTIVITYCHANGELOCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.activity_closed_deals, LAYOUT_ACTIVITYCLOSEDDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.activity_lesson, LAYOUT_ACTIVITYLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_ad_banner, LAYOUT_DIALOGADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_close_bet, LAYOUT_DIALOGCLOSEBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_earn_coins, LAYOUT_DIALOGEARNCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_indicator_settings, LAYOUT_DIALOGINDICATORSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_indicators, LAYOUT_DIALOGINDICATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_lost_connect, LAYOUT_DIALOGLOSTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_no_coins, LAYOUT_DIALOGNOCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_note, LAYOUT_DIALOGNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_pick_timeframe, LAYOUT_DIALOGPICKTIMEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_remove_acc, LAYOUT_DIALOGREMOVEACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_send_feedback, LAYOUT_DIALOGSENDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_task, LAYOUT_DIALOGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_thx_feedback, LAYOUT_DIALOGTHXFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.dialog_winstreak, LAYOUT_DIALOGWINSTREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_brokers, LAYOUT_FRAGMENTBROKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_buy_course, LAYOUT_FRAGMENTBUYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_change_course, LAYOUT_FRAGMENTCHANGECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_chart_v3, LAYOUT_FRAGMENTCHARTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_ended_course, LAYOUT_FRAGMENTENDEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_forecasting, LAYOUT_FRAGMENTFORECASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_lesson, LAYOUT_FRAGMENTLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_practical_v3, LAYOUT_FRAGMENTPRACTICALV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_recovery, LAYOUT_FRAGMENTRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_simple_question, LAYOUT_FRAGMENTSIMPLEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_studying, LAYOUT_FRAGMENTSTUDYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.fragment_trading, LAYOUT_FRAGMENTTRADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.item_broker, LAYOUT_ITEMBROKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.item_closed_bet, LAYOUT_ITEMCLOSEDBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.item_indicator, LAYOUT_ITEMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.item_instr, LAYOUT_ITEMINSTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.item_lesson, LAYOUT_ITEMLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.item_locale, LAYOUT_ITEMLOCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tradingcourses.learnhowtoinvest.R.layout.item_task, LAYOUT_ITEMTASK);
  }

  /**
   * Reports the mappers this one depends on: a list holding one new instance of the library's
   * base-adapters DataBinderMapperImpl. The data binding framework, not this class, decides when
   * the returned mappers are consulted.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. A new list is built on every call, so a caller may
    // keep or change the list it receives without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one, and an import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view. Trace for item_task: get(R.layout.item_task) gives 52, the view's tag
   * must equal "layout/item_task_0", and the result is a new RewardItemBinding over that view. A
   * tag of "layout/item_task_1" reaches that case's throw instead. An id that was never put gives
   * 0, so the method returns null without touching the view. A fresh binding object is built on
   * each successful call; nothing is cached.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get falls back to 0 for an absent key, which is why every local index is positive.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index goes on. The view is read only past this check, so for an unknown
    // layout a null view raises no error.
    if (localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals in each case. A tag that is not a
      // String therefore never matches and ends in that case's IllegalArgumentException, with the
      // tag's toString in the message.
      final Object tag = view.getTag();
      // A missing tag on a known layout throws a plain RuntimeException. Code that catches only
      // IllegalArgumentException, which is what a wrong tag produces, will not catch this one.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 52 cases either returns or throws, so none falls through to the next. Every
      // positive index in the table has a case, so the return null after the switch is reached
      // only for index 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. A tag
          // that differs only in that suffix is rejected just like an unrelated one.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBinding(view);
          }
          // The message names the layout and shows the tag actually received, so a view passed
          // with the wrong layout id can be told apart from one whose tag is missing its expected
          // form.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECOURSE: {
          if ("layout/activity_change_course_0".equals(tag)) {
            // activity_change_course and activity_lesson build NavHostBinding and ActivityLessonBinding
            // respectively. The two classes are distinct, so the tag check alone decides which one
            // a view gets.
            return new NavHostBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_change_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELOCALE: {
          if ("layout/activity_change_locale_0".equals(tag)) {
            // The binding class is fixed by the case and does not follow the layout name:
            // activity_change_locale yields LocaleListBinding. Renaming a layout or a binding
            // class therefore means editing its case here as well.
            return new LocaleListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_change_locale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOSEDDEALS: {
          if ("layout/activity_closed_deals_0".equals(tag)) {
            return new DealsListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_closed_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLESSON: {
          if ("layout/activity_lesson_0".equals(tag)) {
            return new ActivityLessonBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // As elsewhere, the class comes from the case: a view tagged "layout/dialog_ad_banner_0"
        // becomes a TradeTimerBinding.
        case  LAYOUT_DIALOGADBANNER: {
          if ("layout/dialog_ad_banner_0".equals(tag)) {
            return new TradeTimerBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSEBET: {
          if ("layout/dialog_close_bet_0".equals(tag)) {
            return new ProfitItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEARNCOINS: {
          if ("layout/dialog_earn_coins_0".equals(tag)) {
            return new WatchPromptBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_earn_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            // dialog_error and dialog_lost_connect build DialogErrorBinding and
            // DialogLostConnectBinding respectively. Swapping the two cases would hand each dialog
            // the other's binding class.
            return new DialogErrorBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINDICATORSETTINGS: {
          if ("layout/dialog_indicator_settings_0".equals(tag)) {
            return new IndicatorSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_indicator_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINDICATORS: {
          if ("layout/dialog_indicators_0".equals(tag)) {
            return new IndicatorsBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_indicators is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOSTCONNECT: {
          if ("layout/dialog_lost_connect_0".equals(tag)) {
            return new DialogLostConnectBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_lost_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOCOINS: {
          if ("layout/dialog_no_coins_0".equals(tag)) {
            return new DialogHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTE: {
          if ("layout/dialog_note_0".equals(tag)) {
            return new DialogNoteBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKTIMEFRAME: {
          if ("layout/dialog_pick_timeframe_0".equals(tag)) {
            return new CounterBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_timeframe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new ProgressBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            // dialog_rate_app (19) and dialog_rate_us (20) have separate indexes, tags and
            // classes, RatingDialogBinding and RateDialogBinding. A rate_us view passed with the
            // rate_app id throws rather than building the other class.
            return new RatingDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEUS: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new RateDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEACC: {
          if ("layout/dialog_remove_acc_0".equals(tag)) {
            return new ConfirmDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_acc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDFEEDBACK: {
          if ("layout/dialog_send_feedback_0".equals(tag)) {
            return new FeedbackBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASK: {
          if ("layout/dialog_task_0".equals(tag)) {
            return new TitleCancelBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHXFEEDBACK: {
          if ("layout/dialog_thx_feedback_0".equals(tag)) {
            return new ConfirmBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_thx_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWINSTREAK: {
          if ("layout/dialog_winstreak_0".equals(tag)) {
            return new StartTradingBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_winstreak is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTH: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new AuthFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROKERS: {
          if ("layout/fragment_brokers_0".equals(tag)) {
            return new BrokersBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_brokers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYCOURSE: {
          if ("layout/fragment_buy_course_0".equals(tag)) {
            return new PurchaseBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGECOURSE: {
          if ("layout/fragment_change_course_0".equals(tag)) {
            return new FragmentChangeCourseBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHART: {
          if ("layout/fragment_chart_0".equals(tag)) {
            return new TradeScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTV3: {
          if ("layout/fragment_chart_v3_0".equals(tag)) {
            // fragment_chart_v3 gets TradeScreenBinding2, distinct from the TradeScreenBinding
            // built for fragment_chart two cases earlier.
            return new TradeScreenBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDEDCOURSE: {
          if ("layout/fragment_ended_course_0".equals(tag)) {
            return new CourseResultBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_ended_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORECASTING: {
          if ("layout/fragment_forecasting_0".equals(tag)) {
            return new TradeChoiceBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_forecasting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLESSON: {
          if ("layout/fragment_lesson_0".equals(tag)) {
            return new ArticleBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new OnboardingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRACTICALV3: {
          if ("layout/fragment_practical_v3_0".equals(tag)) {
            return new FrameLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_practical_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZ: {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new QuizBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERY: {
          if ("layout/fragment_recovery_0".equals(tag)) {
            return new ResetPasswordBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new ResultScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            // fragment_settings yields ProfileBinding. To find which binding class a settings
            // screen receives, start from this case rather than from the layout name.
            return new ProfileBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLEQUESTION: {
          if ("layout/fragment_simple_question_0".equals(tag)) {
            return new AnswerDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYING: {
          if ("layout/fragment_studying_0".equals(tag)) {
            return new LessonsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_studying is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADING: {
          if ("layout/fragment_trading_0".equals(tag)) {
            return new FragmentTradingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_trading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWER: {
          if ("layout/item_answer_0".equals(tag)) {
            // Item layouts follow the same tag rule as screens. Each call builds a new binding
            // over the view given, so binding two item_answer views yields two separate
            // AnswerItemBinding objects.
            return new AnswerItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROKER: {
          if ("layout/item_broker_0".equals(tag)) {
            return new CardItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_broker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOSEDBET: {
          if ("layout/item_closed_bet_0".equals(tag)) {
            return new DealItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_closed_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDICATOR: {
          if ("layout/item_indicator_0".equals(tag)) {
            return new SettingsItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTR: {
          if ("layout/item_instr_0".equals(tag)) {
            return new CurrencyItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_instr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSON: {
          if ("layout/item_lesson_0".equals(tag)) {
            return new TasksBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALE: {
          if ("layout/item_locale_0".equals(tag)) {
            return new LanguageItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_locale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_on_boarding_0".equals(tag)) {
            return new PhotoItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new RewardItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not one of the 52 registered layouts.
    // Callers must handle a null result here.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It never builds a binding. It returns
   * null for an empty array, for an unknown layout id, and for a known id whose first view has a
   * tag. It throws only when a known id's first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array gives null instead of an
    // ArrayIndexOutOfBoundsException. A null array fails here with a NullPointerException.
    if (views.length == 0) {
      return null;
    }
    // The same lookup as for a single view; an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected, and only for presence. Its tag's value is never compared, so
      // any non-null tag passes.
      final Object tag = views[0].getTag();
      // As for a single view, a known layout whose first root view has no tag throws rather than returning
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Returns 0 for every tag, null included, so no tag resolves to a layout through this method. 0
   * is the same "not found" value the lookup table yields.
   */
  @Override
  public int getLayoutId(String tag) {
    // Bindings are looked up by layout id; a tag alone names no layout here.
    return 0;
  }

  /**
   * Worked cases: convertBrIdToString(0) gives "_all", while 1, -1 or any other id gives null.
   * Callers turning a BR id into a name must therefore handle a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
