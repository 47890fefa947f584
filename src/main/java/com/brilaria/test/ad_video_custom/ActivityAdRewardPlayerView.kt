package com.brilaria.test.ad_video_custom

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import app.adreward.CachedPlayerManager
import app.adreward.PlayerEventListener
import app.adreward.RewardPlayerClickListener
import app.adreward.RewardPlayerUi

import base.AdPlayerHolder

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.tradingcourses.learnhowtoinvest.R

import androidx.appcompat.app.AppCompatActivity

import app.util.Logger

/**
 * Required because this class uses Media3 APIs marked unstable, such as
 * PlayerView.keepContentOnPlayerReset.
 */
@UnstableApi
class ActivityAdRewardPlayerView : AppCompatActivity() {
    companion object{
        @JvmField var adPlayerHolder: AdPlayerHolder? = null
        @JvmField var videoUrl: String? = null
        @JvmField var backupUrl: String? = null
        /**
         * Returns early on a null or empty url and leaves adPlayerHolder unchanged. The player is
         * built on the main looper, so callers on any thread can preload it, unless a reward
         * screen is pending or showing by then.
         */
        @JvmStatic fun loadAdIntoCache(context: Context, url: String?) {
            Logger.log("adLoadIntoCache url: $url")
            if(url.isNullOrEmpty()) return
            Handler(Looper.getMainLooper()).post {
                // A reward shown meanwhile keeps its holder and its on-screen player.
                if (adPlayerHolder?.fragment != null) return@post
                // Создаем и подготавливаем плеер, чтобы заранее загрузить видео
                val player = CachedPlayerManager.createPlayer(context, url, false).apply {
                    // The preloaded player loops and never starts on its own, unlike the player
                    // that onCreate creates with repeat off.
                    repeatMode = Player.REPEAT_MODE_ONE // Включаем повторение воспроизведения
                    prepare() // Подготавливаем плеер к воспроизведению
                }

                // Кэшируем плеер в AdPlayerHolder для последующего использования
                adPlayerHolder?.player?.release()
                adPlayerHolder = AdPlayerHolder(context, player)
            }
        }
    }

    lateinit var playerView: PlayerView
    lateinit var close: ImageView
    lateinit var progressBar: LinearProgressIndicator
    lateinit var loadingIndicator: CircularProgressIndicator
    @JvmField var started: Boolean? = false
    lateinit var activity: ActivityAdRewardPlayerView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this

        // Проверяем, что ссылки на видео заданы
        videoUrl.let { url ->
            if (url.isNullOrEmpty()) {
                Toast.makeText(activity, "URL not found", Toast.LENGTH_SHORT).show()
                finish()
                return // Завершаем выполнение
            }
        }
        backupUrl.let { url ->
            if (url.isNullOrEmpty()) {
                Toast.makeText(activity, "URL not found", Toast.LENGTH_SHORT).show()
                finish()
                return // Завершаем выполнение
            }
        }

        // Скрываем системные элементы интерфейса (навигационную панель) для погружения в видео
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        setContentView(R.layout.activity_ad_reward_video_v2)

        // Инициализируем индикатор загрузки
        loadingIndicator = findViewById(R.id.progressBarLoading)

        progressBar = findViewById(R.id.progress)

        playerView = findViewById(R.id.playerView)

        close = findViewById(R.id.close)

        // The close button and the player view share one listener class, told apart only by the
        // second argument, 0 or 1.
        close.setOnClickListener(RewardPlayerClickListener(activity, 0))

        // Обрабатываем нажатие кнопки "назад"
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Нажатие игнорируется
                }
            })

        playerView.setOnClickListener(RewardPlayerClickListener(activity, 1))

        // Создаем плеер для ролика и привязываем его к PlayerView
        val rewardUi = RewardPlayerUi(activity)
        // Stored in CachedPlayerManager.player so that onPause, onResume and releaseAll() reach this
        // same instance.
        val player = CachedPlayerManager.createPlayer(playerView.context, videoUrl, true)
        CachedPlayerManager.player = player
        player.addListener(PlayerEventListener(rewardUi, 0))
        player.playWhenReady = true
        player.prepare()
        // Keeps the last frame on screen when the player is reset instead of clearing the view.
        playerView.setKeepContentOnPlayerReset(true)
        playerView.player = CachedPlayerManager.player
        CachedPlayerManager.player = player
        // Set after prepare(), so the ad plays once and then stops.
        player.repeatMode = Player.REPEAT_MODE_OFF
        // FIT scales the whole video into the view, with letterboxing where the aspect ratios
        // differ.
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    override fun onPause() {
        super.onPause()
        CachedPlayerManager.player?.apply {
            if(isPlaying){
                pause()
                Logger.log("ExoPlayer_ pause() state: ${playbackState}")
            }
        }

    }

    override fun onResume() {
        super.onResume()


        CachedPlayerManager.player?.apply {
            Logger.log("ExoPlayer_ play() isPlaying: ${isPlaying}")
            if(!isPlaying) {
                play()
                Logger.log("ExoPlayer_ play()")
            }
        }

    }


    /**
     * Releases and drops the preloaded holder and releases the manager's player, so the next ad
     * needs loadAdIntoCache again.
     */
    override fun onDestroy() {
        super.onDestroy()
        adPlayerHolder?.player?.release()
        adPlayerHolder = null
        CachedPlayerManager.releaseAll()
    }
}
