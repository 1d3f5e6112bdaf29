package com.bitmovin.player.core.download2

import android.os.HandlerThread
import com.bitmovin.player.core.factory.PlayerComponentFactory
import com.bitmovin.player.core.factory.TimeProvider
import com.bitmovin.player.core.factory.secondsToUnits
import com.bitmovin.player.core.result.DownloadHelperFactory
import jc.MediaItem
import jc.RendererCapabilities
import je.DefaultTrackSelector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import md.DownloadHelper
import od.z_2
import java.io.Closeable
import java.io.IOException

/**
 * This is an util to create and prepare a {@link DownloadHelper} on a background thread. Special attention has to be paid
 * to prepare the DownloadHelper "offThread". It is only save and allowed to run all relevant methods of the DownloadHelper
 * on the same thread.
 */
class OffThreadDownloadHelper(
  private val dependencyCreator: PlayerComponentFactory,
  private val timeProvider: TimeProvider,
) : DownloadHelper.Callback, Closeable {
  var currentHelper: DownloadHelper? = null
    private set

  @Volatile
  private var prepared: Boolean = false
  @Volatile
  private var prepareFailed: Boolean = false

  private val handlerThread: HandlerThread by lazy {
    dependencyCreator.createHandlerThread("OffThreadDownloadHelper").apply {
      start()
    }
  }

  private val downloadHandler: CoroutineDispatcher by lazy {
    dependencyCreator.createDispatcher(handlerThread.looper)
  }

  override fun close() {
    prepared = false

    downloadHandler.cancel()
    if (handlerThread.isAlive) {
      handlerThread.quit()
    }

    currentHelper?.release()
    currentHelper = null
  }

  override fun onPrepared(helper: DownloadHelper) {
    prepared = true
    prepareFailed = false
  }

  override fun onPrepareError(helper: DownloadHelper, e: IOException) {
    prepared = false
    prepareFailed = true
  }

  /**
   * Creates and prepares the {@link DownloadHelper} from the given {@link MediaItem} and returns it.
   * This method runs on the download handler dispatcher and reuses an already created DownloadHelper.
   * @param mediaItem the MediaItem which needs to be prepared off thread
   * @param downloadService passed on when creating the DownloadHelper, may be null
   * @param trackSelectorParameters the trackSelectorParameters which are used to select TrackGroups
   * @param rendererCapabilities the rendererCapabilities which are used to check for supported formats
   */
  fun createAndPrepareDownloadHandler(mediaItem: MediaItem,
    downloadService: z_2?,
    trackSelectorParameters: DefaultTrackSelector.Parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT,
    rendererCapabilities: Array<RendererCapabilities> = emptyArray()): DownloadHelper {
    return runBlocking(downloadHandler) {
      var helper = currentHelper
      if (helper == null) {
        helper = DownloadHelperFactory.createDownloadFromMediaItem(
          mediaItem,
          downloadService,
          trackSelectorParameters,
          rendererCapabilities
        )
        currentHelper = helper
        helper.prepare(this@OffThreadDownloadHelper)
      }
      helper
    }
  }

  /**
   * Blocks the calling thread until the {@link DownloadHelper} is prepared, its preparation failed or the time
   * ran out. This method is NOT ensured to run on the DownloadHelper thread, so it only READS from the
   * DownloadHelper and do not call any methods.
   *
   * @param secondsToWait how long the method should block max in seconds
   * @return boolean if the preparation was successful
   */
  fun waitUntilPrepared(secondsToWait: Double): Boolean {
    val start = timeProvider.getCurrentTime()
    while (!prepared && !prepareFailed && timeProvider.getCurrentTime() - start < secondsToWait.secondsToUnits()) {
      Thread.yield() // yield thread while waiting; we need to wait some time for results but we dont want to burn up the CPU
    }
    return prepared
  }
}
