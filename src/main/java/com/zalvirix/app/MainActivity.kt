/*
 * Hosts the app's Compose UI, starts and stops the playback and track-cache services, and turns
 * events exposed by MainActivityViewModel into dialogs, navigation, permission requests and a
 * folder picker. onCreate records update, split-screen and recreation state and starts the
 * services before setContent builds the UI. The composables observe the view model's LiveData and
 * flows and react as values change. Permission and intent-sender results return through
 * activity-result launchers held as fields, which forward to callback properties replaced on each
 * request. isDownloadingUpdate is written by ObserveState and read by ShowUpdateDialog, so the
 * update prompt is hidden while an upgrade is shown.
 */
package com.zalvirix.app

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvirix.app.data.checkingdevice.CheckingDeviceType
import com.zalvirix.app.data.events.models.IEvent
import com.zalvirix.app.data.events.models.RequestPermissionAndDownload
import com.zalvirix.app.service.Media3PlayerService
import com.zalvirix.app.service.cache.CacheTracksService
import com.zalvirix.app.tools.Flavors
import com.zalvirix.app.tools.currentFlavor
import com.zalvirix.app.tools.appVersion
import com.zalvirix.app.ui.abstracts.IPermissionsRequester
import com.zalvirix.app.ui.common_compose.navigation.NavigationState
import com.zalvirix.app.ui.common_compose.navigation.rememberNavigationState
import com.zalvirix.app.ui.common_compose.navigation.loading.LoadingScreen
import com.zalvirix.app.ui.common_compose.theme.MusicTheme
import com.zalvirix.app.ui.common_compose.ui.ShowAppDialog
import com.zalvirix.app.ui.mainscreen.LoadingScreen
import com.zalvirix.app.ui.my_music.localtracks.dialogs.rename.RenameDialogScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), IPermissionsRequester {

    /**
     * Bound in startServices to this activity's intent-sender launcher and unbound in onDestroy.
     * Its callbackSetter stores the callback in intentSenderCallback.
     */
    @Inject
    lateinit var intentSender: IPermissionsRequester.IntentSender

    /**
     * Both this property and the hiltViewModel() calls inside setContent obtain the view model
     * from this activity's ViewModel store.
     */
    internal val model: MainActivityViewModel by viewModels()
    /**
     * Set during composition by ObserveState while upgrade progress is shown, and cleared
     * otherwise. ShowUpdateDialog reads it to suppress the update prompt.
     */
    private var isDownloadingUpdate = false
    /**
     * True when the activity is restored from saved state. startServices reads it so that a VIEW
     * intent's file is not queued a second time after recreation.
     */
    private var isRecreated = false

    /**
     * The default no-op swallows results that arrive without a pending request. Each bind or
     * request through intentSender replaces it, so only the latest callback gets a result.
     */
    private var intentSenderCallback: (ActivityResult) -> Unit = {}
    /**
     * Registered in a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires.
     */
    private val intentSenderLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { intentSenderCallback.invoke(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode before super.onCreate, so the first configuration already uses it.
        // MusicTheme is also given false below.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        // Only the App flavor checks for updates, passing the current appVersion.
        if (currentFlavor == Flavors.App) {
            model.checkForUpdates(appVersion)
        }
        // Seeds the split-screen state here, because onMultiWindowModeChanged reports only later
        // changes.
        model.changeSplitScreenMode(isInMultiWindowMode)
        // Must be assigned before startServices, which reads it.
        isRecreated = savedInstanceState != null
        startServices()
        setContent {
            val navigationState = rememberNavigationState()
            val viewModel: MainActivityViewModel = hiltViewModel()
            val renamingDialogState = viewModel.renamingDialogFlow.observeAsState()
            val updateDialogState = viewModel.needUpdateLive.observeAsState()
            val installIntentState = viewModel.installIntentLiveData.observeAsState()
            val updateProgressState = viewModel.upgradeProgressFlow.observeAsState()
            val requestPermissionState = viewModel.requestPermissionState.observeAsState()
            val isMultiWindowMode = viewModel.isMultiWindowMode.collectAsState()
            // Falls back to Phone until the view model publishes a device type, so portrait is
            // requested first.
            val deviceTypeState =
                viewModel.deviceTypeState.observeAsState(CheckingDeviceType.DeviceType.Phone)
            // Runs during composition, so requestedOrientation is set again on each recomposition,
            // including every device-type change.
            setOrientationScreen(deviceTypeState)
            TrackDownloadFolderPicker(viewModel)
            MusicTheme(false, deviceType = deviceTypeState.value, isInMultiInstances = isMultiWindowMode) {
                // to make status bar have the same color as navigation bar
                this.enableEdgeToEdge(
                    statusBarStyle = SystemBarStyle.dark(
                        MaterialTheme.colorScheme.primaryContainer.toArgb()
                    ),
                    navigationBarStyle = SystemBarStyle.dark(
                        MaterialTheme.colorScheme.primaryContainer.toArgb()
                    )
                )
                // The lambda reports to the view model, through setPollCompleted, that
                // LoadingScreen has finished its polling.
                LoadingScreen(
                    navigationState = navigationState,
                    deviceType = deviceTypeState,
                    isMultiWindowMode = isMultiWindowMode
                ) { viewModel.setPollCompleted() }
                ObserveState(
                    renamingDialogState = renamingDialogState,
                    updateDialogState = updateDialogState,
                    installIntentState = installIntentState,
                    updateProgressState = updateProgressState,
                    navigationState = navigationState,
                    requestPermissionState = requestPermissionState,
                    mainActivityViewModel = viewModel
                )
            }
        }
    }

    /**
     * Opens the system folder picker while startLoadingTrackState holds a non-null request. When
     * the user picks a folder, it keeps access to the tree and passes the track and tree URI to
     * downloadedTrack. A cancelled picker returns a null uri, and nothing happens.
     */
    @Composable
    fun TrackDownloadFolderPicker(viewModel: MainActivityViewModel) {
        val startDownloadDataState = viewModel.startLoadingTrackState.collectAsState(initial = null)
        val context = LocalContext.current
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.OpenDocumentTree()
        ) { uri ->

            if (uri != null) {
                // The request is read when the result arrives. If it has become null by then, no
                // access is kept and nothing is downloaded, although the toast below still shows.
                startDownloadDataState.value?.let {
                    // Persisting read and write access lets the tree be used after the picker's
                    // temporary grant ends.
                    context.contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    viewModel.downloadedTrack(
                        track = it.track,
                        treeUri = uri
                    )
                }

                Toast.makeText(context, R.string.toast_track_added_to_download, Toast.LENGTH_SHORT).show()
            }
        }

        when (startDownloadDataState.value) {
            null -> {}
            else -> {
                // A null input opens the picker at its default location.
                launcher.launch(null)
            }
        }
    }

    private fun setOrientationScreen(
        deviceType: State<CheckingDeviceType.DeviceType>
    ) {
        // Phone maps to portrait, Tablet and AndroidTV to full sensor (all four rotations),
        // AndroidAuto to no sensor, and every other type to portrait. The when has no else branch,
        // so a new DeviceType value will not compile until it is mapped here.
        requestedOrientation = when (deviceType.value) {
            CheckingDeviceType.DeviceType.Phone -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            CheckingDeviceType.DeviceType.Tablet -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            CheckingDeviceType.DeviceType.AndroidAuto -> ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
            CheckingDeviceType.DeviceType.AndroidTV -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            CheckingDeviceType.DeviceType.WearOS,
            CheckingDeviceType.DeviceType.ChromeOS,
            CheckingDeviceType.DeviceType.AmazonFireDevice,
            CheckingDeviceType.DeviceType.AndroidThings,
            CheckingDeviceType.DeviceType.ChineseSetTopBox -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        model.changeSplitScreenMode(isInMultiWindowMode)
    }

    /**
     * For an intent delivered to a running instance, a VIEW URI is played at once with autoPlay =
     * true. Other actions are ignored. setIntent is not called, so getIntent still returns the
     * original launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = checkIntentUri(intent)
        uri?.let { model.playFileFromUri(it, autoPlay = true) }
    }

    /**
     * Returns the data URI only for ACTION_VIEW. A null intent, another action, or a missing URI
     * yields null.
     */
    private fun checkIntentUri(intent: Intent?) =
        intent?.takeIf { it.action == Intent.ACTION_VIEW }?.data

    private fun startServices() {
        // Binding happens on every onCreate and is matched by unbind in each onDestroy.
        intentSender.bind(
            launcher = intentSenderLauncher::launch,
            callbackSetter = { intentSenderCallback = it }
        )
        // The player service is started only on API 26 and above. CacheTracksService is started on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Sent as the defaultInit extra. It is false whenever a VIEW URI is present,
                // including after recreation when the file is not queued again.
                var initDefaultTrackRequired = true
                checkIntentUri(intent)?.let {
                    initDefaultTrackRequired = false
                    if (!isRecreated) model.playFileFromUri(uri = it)
                }
                startService(
                    Intent(
                        this,
                        Media3PlayerService::class.java
                    ).putExtra("defaultInit", initDefaultTrackRequired)
                )
            } catch (e: Exception) {
                // A failure here is only printed, and CacheTracksService is still started below.
                e.printStackTrace()
            }
        }
        startService(Intent(this, CacheTracksService::class.java))
    }


    /**
     * The intent sender is unbound each time this activity is destroyed, and both services are
     * stopped unless the destroy is part of a configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        intentSender.unbind()
        if (!isChangingConfigurations) {
            stopService(Intent(this, Media3PlayerService::class.java))
            stopService(Intent(this, CacheTracksService::class.java))
        }
    }

    /**
     * On API 33 and above this is READ_MEDIA_AUDIO; below that, WRITE_EXTERNAL_STORAGE.
     * onPermissionResult checks this permission, not the neededPermission passed to
     * requestDownloadPermission.
     */
    private fun getPermission() = if (Build.VERSION.SDK_INT >= 33) {
        android.Manifest.permission.READ_MEDIA_AUDIO
    } else {
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    /**
     * Holds the callback of the most recent request. A newer request replaces a pending one.
     */
    private var storagePermissionCallback: (Boolean) -> Unit = {}
    override fun requestDownloadPermission(callback: (Boolean) -> Unit, neededPermission: String) {
        storagePermissionCallback = callback
        storagePermissionLauncher.launch(neededPermission)
    }

    /**
     * A field initializer, so it is registered at construction, before any call to
     * requestDownloadPermission.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) {
        onPermissionResult(it)
    } // this will trigger when permission dialog callback out.

    /**
     * If the permission is granted, the callback gets the result. If it is denied and no rationale
     * should be shown, the permission is flagged for the settings dialog. If a rationale should be
     * shown, the setting dialog is dismissed instead. The callback is never invoked on denial.
     */
    private fun onPermissionResult(result: Boolean) {
        val permission = getPermission()
        if (ContextCompat.checkSelfPermission(
                this@MainActivity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            storagePermissionCallback(result)
        } else {
            val shouldShowPermissionDialog: Boolean =
                shouldShowRequestPermissionRationale(permission)
            if (!shouldShowPermissionDialog) {
                // flag the permission so the settings dialog can be shown
                model.setIsFlaggedPermission()
            } else model.dismissSettingDialog()
        }
    }

    /**
     * Recomputes side effects from each observed state whenever the composition runs: upgrade
     * navigation, the update prompt, the install intent, the rename dialog and permission
     * handling.
     */
    @Composable
    internal fun ObserveState(
        renamingDialogState: State<IEvent.RenameTrackDialogInvoked?>,
        updateDialogState: State<MainActivityViewModel.AppVersionState?>,
        installIntentState: State<Intent?>,
        updateProgressState: State<IEvent.ShowUpgradeProgress?>,
        navigationState: NavigationState,
        requestPermissionState: State<RequestPermissionAndDownload?>,
        mainActivityViewModel: MainActivityViewModel
    ) {
        val context = LocalContext.current
        // A show value of true navigates to the upgrade route on every recomposition while it
        // holds. False or null clears isDownloadingUpdate.
        when (updateProgressState.value?.show) {
            true -> {
                isDownloadingUpdate = true
                navigationState.navigateTo(LoadingScreen.UpgradeScreen.route)
            }

            else -> isDownloadingUpdate = false
        }
        // Fresh and null show nothing. UpdateRequired shows the prompt with its download URL.
        when (val versionState = updateDialogState.value) {
            MainActivityViewModel.AppVersionState.Fresh -> {
            }

            is MainActivityViewModel.AppVersionState.UpdateRequired -> ShowUpdateDialog(versionState.url)
            null -> {}
        }
        // Keyed on the intent, so each new Intent object starts its activity once, and
        // recompositions do not relaunch it.
        LaunchedEffect(key1 = installIntentState.value) {
            installIntentState.value?.let { startActivity(it) }
        }
        // The rename dialog stays shown while the event carries a track. Its result is reported as
        // a success or failure toast.
        renamingDialogState.value?.track?.let { track ->
            RenameDialogScreen(
                track = track,
                onResult = { renamed ->
                    val text = if (renamed) context.getString(R.string.toast_track_rename_succeed)
                    else context.getString(R.string.toast_track_rename_failed)
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                }
            )
        }
        SetPermissionDialog(
            requestPermissionState = requestPermissionState,
            model = mainActivityViewModel
        )
    }

    @Composable
    private fun SetPermissionDialog(
        requestPermissionState: State<RequestPermissionAndDownload?>,
        model: MainActivityViewModel
    ) {
        // A local flag that controls the go-to-settings dialog. ShowPermissionDialog clears it.
        val isShowedPermissionDialog = remember { mutableStateOf(false) }
        // Runs once per new request value, not on every recomposition.
        LaunchedEffect(key1 = requestPermissionState.value) {
            when (val reqData = requestPermissionState.value) {
                null -> {}
                else -> {
                    // A flagged request with a track opens the settings dialog. An unflagged
                    // request with a permission launches the system request, and a flagged request
                    // without a track does nothing.
                    when (reqData.isFlagged) {
                        // active when "do not ask again!" clicked.
                        true -> reqData.track?.let { isShowedPermissionDialog.value = true }
                        else -> reqData.permission?.let {
                            requestDownloadPermission(
                                callback = {
                                    when (it) {
                                        // The track is read from the state when the grant arrives,
                                        // not from reqData. If the state has become null by then,
                                        // nothing downloads.
                                        true -> when (val item = requestPermissionState.value?.track) {
                                            null -> {}
                                            else -> this@MainActivity.model.downloadTrack(item)
                                        }

                                        false -> {}
                                    }
                                },
                                neededPermission = it
                            )
                        }
                    }
                }
            }
        }

        when (isShowedPermissionDialog.value) {
            true -> ShowPermissionDialog(
                model = model,
                showGoToSettingDialogState = isShowedPermissionDialog
            )

            else -> {}
        }
    }

    @Composable
    private fun ShowUpdateDialog(url: String) {
        val viewModel: MainActivityViewModel = hiltViewModel()
        when {
            // While an upgrade download is in progress, the dialog is not composed at all.
            !isDownloadingUpdate -> {
                ShowAppDialog(
                    bodyText = R.string.update_dialog_title,
                    positiveButtonText = R.string.button_update_text,
                    negativeButtonText = R.string.button_skip_text,
                ) { isPositive ->
                    when (isPositive) {
                        // On API 26 and above, installing requires the install-unknown-apps
                        // permission. Without it, the per-app setting screen opens and
                        // checkForUpdates runs again with the current version. Below API 26 the
                        // APK downloads directly.
                        true -> {
                            viewModel.refreshAppClick()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                when (packageManager.canRequestPackageInstalls()) {
                                    true -> model.downloadApk(url)
                                    false -> {
                                        this.startActivity(
                                            Intent(
                                                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                                Uri.parse("package:com.zalvirix.app")
                                            )
                                        )
                                        model.checkForUpdates(appVersion)
                                    }
                                }
                            } else {
                                model.downloadApk(url = url)
                            }
                        }

                        false -> {
                            viewModel.cancelRefreshApp()
                        }
                    }
                    // Dismissed after either choice, once the chosen action has been dispatched.
                    viewModel.dismissUpdateDialog()
                }
            }

            else -> {}
        }
    }

    @Composable
    private fun ShowPermissionDialog(
        model: MainActivityViewModel,
        showGoToSettingDialogState: MutableState<Boolean>
    ) {
        ShowAppDialog(
            bodyText = R.string.text_body_permission_dialog,
            positiveButtonText = R.string.confirm_permission_dialog,
            negativeButtonText = R.string.cancel_permission_dialog,
        ) {
            // Either answer dismisses through the model and clears the local flag, so
            // SetPermissionDialog stops composing this dialog.
            when (it) {
                true -> {
                    model.openAndroidSetting()
                    openSettings()
                }

                false -> model.cancelOpeningAndroidSettings()
            }
            model.dismissSettingDialog()
            showGoToSettingDialogState.value = false
        }
    }

    /**
     * Opens the system details screen for this app's own package, where the user can grant
     * permissions by hand.
     */
    private fun openSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:$packageName")
        }.also { startActivity(it) }
    }
}
