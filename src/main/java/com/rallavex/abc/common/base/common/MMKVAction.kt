/*
 * Exposes key-value settings as interface properties with default accessors, so any implementer
 * reads and writes persisted values without backing fields. Each get and set goes straight to MMKV
 * through MMKVUtils, with no caching in between: per-user values go to userData() and app-wide
 * values go to appData(). A missing key yields the default given in its getter, such as 0, false,
 * an empty string or null. Keys are string literals, so renaming one makes reads fall back to the
 * default and leaves values stored under the old key behind.
 */
package com.rallavex.abc.common.base.common

import com.rallavex.abc.common.utils.common.MMKVUtils

interface MMKVAction {

    /**
     * token
     */
    var token: String?
        get() = MMKVUtils.userData().decodeString("token", "")
        set(token) {MMKVUtils.userData().encode("token", token)}
    /**
     * user voice change
     */
    var userVoiceChange: Int
        get() = MMKVUtils.userData().decodeInt("user_voice_change", 0)
        set(voiceChange) {MMKVUtils.userData().encode("user_voice_change", voiceChange)}

    /**
     * app version name
     */
    var appVersionName: String?
        get() = MMKVUtils.appData().decodeString("app_version_name", "")
        set(versionName) {MMKVUtils.appData().encode("app_version_name", versionName)}
    /**
     * app first launch
     */
    var isAppFirstLaunch: Boolean
        get() = MMKVUtils.appData().decodeBool("app_first_launch", false)
        set(flag) {MMKVUtils.appData().encode("app_first_launch", flag)}
    /**
     * Choose local file
     */
    var localSelectFiles: MutableSet<String>?
        get() = MMKVUtils.appData().decodeStringSet("select_files", null)
        set(files) {MMKVUtils.appData().encode("select_files", files)}
    /**
     * agree policy
     */
    var agreePolicy: Boolean
        get() = MMKVUtils.appData().decodeBool("agree_policy", false)
        set(agree) {MMKVUtils.appData().encode("agree_policy", agree)}

    /**
     * app is setting push
     */
    var isSettingPush: Boolean
        get() = MMKVUtils.appData().decodeBool("setting_push", false)
        set(isPush) {MMKVUtils.appData().encode("setting_push", isPush)}

    /**
     * Stored app-wide. Unlike the other strings, a missing value reads as the label 不开启 rather
     * than an empty string, so callers get a displayable choice before anything is saved.
     */
    var selectTimer: String?
        get() = MMKVUtils.appData().decodeString("timer_select_time", "不开启")
        set(timer) {MMKVUtils.appData().encode("timer_select_time", timer)}


    /**
     * record spell audio
     */
    var recordSpellAudioId: Int
        get() = MMKVUtils.userData().decodeInt("record_spell_audio_id", 0)
        set(id) {MMKVUtils.userData().encode("record_spell_audio_id", id)}
    /**
     * Saved alongside the id above and the index below. These three keys form one spell-audio
     * record, but each is read and written on its own, so a caller must set all three to keep them
     * consistent.
     */
    var recordSpellAudioDuration: Long
        get() = MMKVUtils.userData().decodeLong("record_spell_audio_duration", 0)
        set(duration) {MMKVUtils.userData().encode("record_spell_audio_duration", duration)}
    /**
     * Defaults to 0 like the id, so a never-saved record reads as id 0, duration 0 and index 0.
     */
    var recordSpellAudioIndex: Int
        get() = MMKVUtils.userData().decodeInt("record_spell_audio_index", 0)
        set(index) {MMKVUtils.userData().encode("record_spell_audio_index", index)}

    /**
     * Uses the same id, duration and index trio as the audio record, under video keys in the
     * per-user store.
     */
    var recordSpellVideoId: Int
        get() = MMKVUtils.userData().decodeInt("record_spell_video_id", 0)
        set(id) {MMKVUtils.userData().encode("record_spell_video_id", id)}
    var recordSpellVideoDuration: Long
        get() = MMKVUtils.userData().decodeLong("record_spell_video_duration", 0)
        set(duration) {MMKVUtils.userData().encode("record_spell_video_duration", duration)}
    var recordSpellVideoIndex: Int
        get() = MMKVUtils.userData().decodeInt("record_spell_video_index", 0)
        set(index) {MMKVUtils.userData().encode("record_spell_video_index", index)}

    /**
     * record study audio
     */
    var recordStudyAudioId: Int
        get() = MMKVUtils.userData().decodeInt("record_study_audio_id", 0)
        set(id) {MMKVUtils.userData().encode("record_study_audio_id", id)}
    /**
     * Study records mirror the spell records and differ only in the key prefix, so study and spell
     * progress for audio and video are kept apart.
     */
    var recordStudyAudioDuration: Long
        get() = MMKVUtils.userData().decodeLong("record_study_audio_duration", 0)
        set(duration) {MMKVUtils.userData().encode("record_study_audio_duration", duration)}
    var recordStudyAudioIndex: Int
        get() = MMKVUtils.userData().decodeInt("record_study_audio_index", 0)
        set(index) {MMKVUtils.userData().encode("record_study_audio_index", index)}

    var recordStudyVideoId: Int
        get() = MMKVUtils.userData().decodeInt("record_study_video_id", 0)
        set(id) {MMKVUtils.userData().encode("record_study_video_id", id)}
    var recordStudyVideoDuration: Long
        get() = MMKVUtils.userData().decodeLong("record_study_video_duration", 0)
        set(duration) {MMKVUtils.userData().encode("record_study_video_duration", duration)}
    /**
     * All record fields live in userData(), while selectTimer and the launch flags live in
     * appData().
     */
    var recordStudyVideoIndex: Int
        get() = MMKVUtils.userData().decodeInt("record_study_video_index", 0)
        set(index) {MMKVUtils.userData().encode("record_study_video_index", index)}






    /**
     * 当前用户账号资料完善状态
     */
    var userAccountState: Int
        get() = MMKVUtils.userData().decodeInt("user_account_state", 0)
        set(accountCompleteness) {MMKVUtils.userData().encode("user_account_state", accountCompleteness)}


}
