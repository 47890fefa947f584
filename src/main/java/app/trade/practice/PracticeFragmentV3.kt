/*
 * A lesson practice page that hosts a TradingFragmentV3 chart child and, as a BetListener, counts
 * the outcomes of bets. It opens LessonResultFragment once the task's practice condition is met.
 * onViewCreated registers the listener, reads the task index, switches the child chart into
 * practical mode and then loads the task, which records the starting balance and restores stored
 * goal progress. Placed bets go to betHandler, and each ended bet updates goalProgress and the
 * counters before checkPracticeGoals compares them with the condition. onDestroy unregisters the
 * listener and resets the app's trade instructions.
 */
package app.trade.practice

import android.os.Bundle
import android.view.View
import app.databinding.SimpleDialogBaseBinding
import app.dialogs.SecondaryActionDialog
import app.databinding.TradeScreenBindingBase
import base.BaseFragment
import base.BetListener
import base.BetListenerRegistry
import welnorex.ActionCallback
import listeners.ClickListener
import com.brilaria.test.model.Bet
import com.brilaria.test.model.Practice
import com.brilaria.test.model.Task
import com.brilaria.test.model.TradeInstr
import com.brilaria.test.ui.lesson.LessonActivity
import com.brilaria.test.ui.main.chart.TradingFragmentV3
import com.tradingcourses.learnhowtoinvest.R
import lesson.end.LessonResultFragment
import app.util.Logger

class PracticeFragmentV3
    : BaseFragment<SimpleDialogBaseBinding,
        LessonActivity>(R.layout.fragment_practical_v3),
    BetListener {

    val logPrefix = "PracticeFragmentV3"
    private lateinit var task: Task
    lateinit var practice: Practice
    // Wins among the bets held in bets, compared with the condition's profitBetCount.
    private var profitBetCount: Int = 0
    // Ended bets found in bets; the endedBetCount goal needs exact equality with this.
    private var endedBetCount = 0
    // The user balance captured in loadTaskPractice, used as the base for the percent goal.
    private var startBalance: Int = 0
    // onBetEnded counts only bets present here, and its size alone drives the betCount goal.
    val bets = ArrayList<Bet>()
    // Consecutive wins among held bets; any loss resets it to 0.
    private var winStreak = 0
    // Stays -1 until onViewCreated reads the "taskNum" argument.
    private var taskIndex: Int = -1
    private lateinit var fragmentChartV3Binding: TradeScreenBindingBase
    // Net winnings toward targetBalanceProfit, floored at 0 and stored under
    // "tagPracticeGoalProgress" so loadTaskPractice can restore it.
    private var goalProgress: Int = 0
    // Invoked with each placed bet and its seconds from onBetPlaced.
    private val betHandler = ActionCallback(this, 1)

    companion object {
        // The practice page of the task at taskIndex.
        fun instance(taskIndex: Int) = PracticeFragmentV3().apply {
            arguments = Bundle().apply { putInt("taskNum", taskIndex) }
        }
    }

    override fun onPracticeIdle() {
    }

    fun checkPracticeGoals() {
        // Inside this block the condition's fields shadow the fragment's counters, so those
        // counters need this@PracticeFragmentV3. A null condition is not part of the goal, and
        // each one is checked independently.
        with(practice.condition) {

            Logger.log("$logPrefix conEndCount: $endedBetCount")

            betCount?.let {
                // This counts bets held, not ended ones: with betCount 3, the goal is met once
                // bets.size reaches 3.
                if (it <= bets.size) {
                    showFragment(
                        LessonResultFragment(
                            "practice",
                            null,
                            null,
                            task.award,
                            taskIndex + 1
                        ), false
                    )
                }
            }

            profitBetCount?.let {
                if (it <= this@PracticeFragmentV3.profitBetCount) {
                    showFragment(
                        LessonResultFragment(
                            "practice",
                            null,
                            null,
                            task.award,
                            taskIndex + 1
                        ), false
                    )
                }
            }

            targetBalance?.let {
                // An absolute target, met when the balance is at or above it, whatever the start
                // was.
                if (app.user.balance >= it) {
                    showFragment(
                        LessonResultFragment(
                            "practice",
                            null,
                            null,
                            task.award,
                            taskIndex + 1
                        ), false
                    )
                }
            }

            targetBalanceProfitPercent?.let {
                // Only a balance above the start counts, so a losing session never yields a
                // percentage.
                if (app.user.balance > startBalance) {
                    // Example: start 1000 and balance 1150 give 150 / 1000f * 100 = 15, which
                    // meets a goal of 15; the float divisor keeps the fraction.
                    if (((app.user.balance - startBalance) / startBalance.toFloat() * 100) >= it) {
                        showFragment(
                            LessonResultFragment(
                                "practice",
                                null,
                                null,
                                task.award,
                                taskIndex + 1
                            ), false
                        )
                    }
                }
            }

            targetBalanceProfit?.let {
                if (goalProgress >= it) {
                    showFragment(
                        LessonResultFragment(
                            "practice",
                            null,
                            null,
                            task.award,
                            taskIndex + 1
                        ), false
                    )
                }
            }

            endedBetCount?.let {
                Logger.log("$logPrefix endedCount: ${this@PracticeFragmentV3.endedBetCount}")
                // An exact match: with endedBetCount 5, the result shows on the fifth ended bet
                // only, and never after it is passed.
                if (it == this@PracticeFragmentV3.endedBetCount) {
                    Logger.log("$logPrefix ResultFragment")

                    showFragment(
                        LessonResultFragment(
                            "practice",
                            null,
                            null,
                            task.award,
                            taskIndex + 1
                        ), false
                    )
                }
            }

            winStreak?.let {
                // Met when the current run of wins reaches the required streak; one loss starts it
                // over from 0.
                if (it <= this@PracticeFragmentV3.winStreak) {
                    showFragment(
                        LessonResultFragment(
                            "practice",
                            null,
                            null,
                            task.award,
                            taskIndex + 1
                        ), false
                    )
                }
            }
        }
    }

    // Any exception in the update is caught and dropped, so later steps are skipped silently.
    override fun onBetEnded(bet: Bet, isWin: Boolean) {
        try {
            // Progress is tracked only when the condition has a profit target.
            practice.condition.targetBalanceProfit?.let {
                if (isWin) {
                    goalProgress += bet.amount
                } else {
                    // Example: progress 50 and a lost bet of 80 give -30, which is clamped to 0.
                    goalProgress -= bet.amount
                    if (goalProgress < 0) goalProgress = 0
                }
                preferences.edit().putInt("tagPracticeGoalProgress", goalProgress).apply()
                // Shown as progress over target, for example "$120/500".
                fragmentChartV3Binding.balance9Text.text = "$$goalProgress/$it"
            }

            // Only bets held in this list are counted. A win raises both profitBetCount and
            // winStreak; a loss ends the streak.
            for (b in bets) {
                // Matching uses Bet equality, so a bet not held in bets changes none of the
                // counters.
                if (b == bet) {
                    endedBetCount++
                    if (isWin) {
                        profitBetCount++
                        winStreak++
                    } else winStreak = 0
                }
            }

            // Runs after the counters change, so the bet that just ended counts toward the goals.
            checkPracticeGoals()

            Logger.log("$logPrefix onEndBetPractical")
        } catch (e: Exception) {
        }
    }

    override fun onBetPlaced(bet: Bet, seconds: Int) {
        try {
            // A failure here is dropped, and the log line below still runs.
            betHandler(bet, seconds)
        } catch (e: Exception) {
        }
        Logger.log("$logPrefix onBetPractical")
    }

    override fun onDestroy() {
        super.onDestroy()

        app.tradeInstr = TradeInstr()
        BetListenerRegistry.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Registered here and unregistered in onDestroy, so bet events arrive only while the view
        // exists.
        BetListenerRegistry.register(this)

        // With arguments present, a missing key yields -1; the !! throws only when arguments
        // itself is null.
        taskIndex = arguments?.getInt("taskNum", -1)!!

        Logger.log("$logPrefix taskNum: $taskIndex")

        with(
            childFragmentManager
                .findFragmentById(R.id.TradingFragment) as TradingFragmentV3
        ) {
            // The child must receive ACTION_PRACTICAL before readArguments reads it.
            arguments = Bundle().apply {
                putString("ACTION", "ACTION_PRACTICAL")
            }
            readArguments()
            // Captured before loadTaskPractice, which writes to this binding.
            fragmentChartV3Binding = binding as TradeScreenBindingBase
        }

        try {
            // A failure while loading, such as an index outside tasks, is swallowed and leaves the
            // page without a task.
            loadTaskPractice()
        } catch (e: Exception) {
        }
    }

    fun loadTaskPractice() {

        // taskIndex must be a valid index into the lesson's tasks.
        task = parentActivity.lesson.tasks[taskIndex]
        Logger.log("$logPrefix task: $task")

        practice = task.practice
        Logger.log("$logPrefix practice: $practice")
        // The goal of the task, shown as it opens.
        SecondaryActionDialog(parentActivity, task.title, {}, task)

        // Recorded as the task opens, so the percent goal measures growth from this moment.
        startBalance = app.user.balance

        practice.condition.targetBalanceProfit?.let {
            // Restores progress saved by earlier ended bets and shows it with the target.
            goalProgress = preferences.getInt("tagPracticeGoalProgress", 0)
            fragmentChartV3Binding.balance9Text.text = "$$goalProgress/$it"
            fragmentChartV3Binding.secondInstrLayout.visibility = View.VISIBLE
        }

        fragmentChartV3Binding.minus1Text.apply {
            visibility = View.VISIBLE
            setOnClickListener(
                ClickListener(
                    5,
                    fragmentChartV3Binding,
                    this@PracticeFragmentV3
                )
            )
            // Fires the ClickListener once immediately, as if the user had tapped minus1Text.
            callOnClick()
        }

        Logger.log("$logPrefix isCandleType = ${practice.condition.isCandleType}")

        // Any non-null isCandleType, whatever its value, disables historyImage.
        if (practice.condition.isCandleType != null)
            fragmentChartV3Binding.historyImage.isEnabled = false
    }

}
