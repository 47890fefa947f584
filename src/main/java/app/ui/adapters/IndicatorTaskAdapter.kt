/*
 * Serves one RecyclerView with either indicator rows or task rows, fixed at construction by kind:
 * the public constructors set 0 for Indicator lists and 1 for Task lists. The list and handler are
 * held untyped and cast back in onCreateViewHolder and onBindViewHolder, so holder, item type and
 * callback must all match the kind. Indicator rows toggle a description and, with showActions, add
 * settings and remove actions that call the holder's callback. Task rows show title, award and
 * completion styling and wire button and row clicks.
 */
package app.ui.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TaskItemBaseBinding
import app.databinding.ListItemBinding
import app.lesson.ui.TaskClickListener
import app.lesson.ui.TaskContinueHandler
import app.lesson.ui.TaskViewHolder
import app.listeners.IndexedClickListener
import com.brilaria.test.model.Indicator
import com.brilaria.test.model.Task
import com.tradingcourses.learnhowtoinvest.R
import listeners.ClickListener
import androidx.core.widget.ImageViewCompat
import trade.ui.IndicatorToggleHandler

class IndicatorTaskAdapter private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val showActions: Boolean,
    private val onContinue: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When holders are created, onContinue is cast to (Indicator, Boolean) -> Unit, so this
     * handler has to be that function type or the cast throws.
     */
    constructor(
        items: ArrayList<Indicator>,
        showActions: Boolean,
        onContinue: IndicatorToggleHandler
    ) : this(0, items as ArrayList<*>, showActions, onContinue)

    /**
     * onContinue is later cast to (Int) -> Unit, with the same failure if it is another type.
     */
    constructor(
        items: ArrayList<Task>,
        onContinue: TaskContinueHandler,
        showActions: Boolean
    ) : this(1, items as ArrayList<*>, showActions,onContinue)

    /**
     * Both branches return items.size, so the count does not depend on kind.
     */
    override fun getItemCount(): Int = when (kind)  {
         1 -> items.size
         else -> items.size
    }


    /**
     * viewType is not consulted; kind alone picks layout and holder, so every row in one adapter
     * has the same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            1 -> {
                val binding = TaskItemBaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The List<Task> cast is unchecked per element, so a wrong element only fails at
                // the item cast in onBindViewHolder.
                TaskViewHolder(binding, items as List<Task>, showActions,onContinue as (Int) -> Unit)
            }
            else -> {
                val binding =  ListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                IndicatorViewHolder(binding, items as List<Indicator>,showActions,onContinue as (Indicator, Boolean) -> Unit)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {

            1 -> {
                // These casts rely on kind 1 having built a TaskViewHolder over Task items.
                val vh = holder as TaskViewHolder
                val item = items[position] as Task
                val binding = vh.binding
                // Default backgrounds and tint are set on every bind so a recycled row that was
                // complete drops its green backgrounds and white icon.
                binding.icon.setBackgroundResource(R.drawable.round_lesson)
                ImageViewCompat.setImageTintList(binding.icon, null)
                binding.descText.setBackgroundResource(R.drawable.rectangle_reward)
                binding.subText.text = item.title
                binding.titleText.text = item.desc
                // titleText shows desc and is collapsed with GONE when desc is empty, so the row
                // shrinks instead of leaving a blank line.
                if (item.desc.isEmpty()) {
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.titleText.visibility = View.VISIBLE
                }
                // The award is followed by a dollar sign, so an award of 50 shows "50$".
                binding.descText.text = "${item.award}$"

                // Completion styling is only added here; the resets above remove it when the
                // holder is rebound to an incomplete task.
                if(item.isComplete){
                    binding.icon.setBackgroundResource(R.drawable.round_lesson_green)
                    binding.descText.setBackgroundResource(R.drawable.rect_green)
                    ImageViewCompat.setImageTintList(
                        binding.icon,
                        ColorStateList.valueOf(binding.root.context.getColor(R.color.white))
                    )
                }

                // Only the current task shows its button.
                if(item.current){
                    binding.button.visibility = View.VISIBLE
                }else{
                    binding.button.visibility = View.GONE
                }

                // Listeners are replaced on every bind and carry this bind's position, so a
                // recycled holder does not keep the previous row's index.
                binding.button.setOnClickListener(
                    IndexedClickListener(
                        position,
                        2,
                        vh
                    )
                )
                binding.root.setOnClickListener(
                    TaskClickListener(
                        vh,
                        position,
                        binding
                    )
                )
                // Both tags are reset to true first so a recycled view does not keep false, then
                // set to false when the holder is not enabled.
                binding.root.tag = true
                binding.button.tag = true
                if(!vh.enabled){
                    binding.root.tag = false
                    binding.button.tag = false
                }
            }

            else -> {
                val vh = holder as IndicatorViewHolder
                val item = items[position] as Indicator
                val binding = vh.binding
                // strIndex indexes both indicators_desc and indicators_title, so it must be within
                // both arrays or the lookup throws ArrayIndexOutOfBoundsException.
                binding.descText.text = binding.descText.context.resources.getStringArray(R.array.indicators_desc)[item.strIndex]
                // A setting type of "None" picks ic_indicator_m; any other type picks
                // ic_mini_indicator.
                binding.directionIcon.setImageResource(
                    if(item.setting.type == "None") R.drawable.ic_indicator_m else R.drawable.ic_mini_indicator
                )

                // Collapsed rows show the info icon and hide the description; expanded rows show
                // the up arrow and the text. Both branches set both views so recycling resets
                // them.
                val expanded = item.expanded

                val text = binding.descText
                val icon = binding.infoIcon
                if (!expanded) {
                    icon.setImageResource(R.drawable.ic_indicator_info)
                    text.visibility = View.GONE
                } else {
                    icon.setImageResource(R.drawable.ic_arrow_up_blue)
                    text.visibility = View.VISIBLE
                }

                icon.setOnClickListener(
                    ClickListener(
                        7,
                        item,
                        binding
                    )
                )

                val title = binding.titleText.context.resources.getStringArray(R.array.indicators_title)[item.strIndex]

                val settingIcon = binding.settingIcon
                val removeIcon = binding.removeIcon

                // Without actions, the title is the plain array entry, settings and remove are
                // hidden and the whole row clicks with kind 0, which passes a copy of the
                // indicator.
                if (!vh.showActions) {
                    binding.titleText.text = title
                    settingIcon.visibility = View.GONE
                    removeIcon.visibility = View.GONE
                    binding.root.setOnClickListener(
                        IndicatorClickListener(
                            vh,
                            item,
                            0
                        )
                    )
                } else {
                    // With actions, a title "Trend" and type "Fast" shows "Trend (Fast)". A type
                    // of "None" shows item.name instead of the array title.
                    binding.titleText.text = if(item.setting.type != "None"){
                        "$title (${item.setting.type})"
                    }else item.name
                    settingIcon.visibility = View.VISIBLE
                    removeIcon.visibility = View.VISIBLE
                    // Title, settings and remove send kinds 1, 2 and 3; only kind 3 reaches the
                    // callback with true.
                    binding.titleText.setOnClickListener(
                        IndicatorClickListener(
                            vh,
                            item,
                            1
                        )
                    )
                    settingIcon.setOnClickListener(
                        IndicatorClickListener(
                            vh,
                            item,
                            2
                        )
                    )
                    removeIcon.setOnClickListener(
                        IndicatorClickListener(
                            vh,
                            item,
                            3
                        )
                    )
                }
            }
        }
    }

}
