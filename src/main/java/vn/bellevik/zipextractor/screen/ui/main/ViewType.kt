/*
 * Maps each kind of list row to a layout resource and a constructor for its view holder, so code
 * that works through BaseViewType can pick both from one enum constant. Each constant passes a
 * layout id and a constructor reference to the enum constructor, which exposes them as layoutRes
 * and viewHolderFactory. The integer type of a row is the constant's ordinal, so the order of
 * declaration is also the numbering of view types.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.base.BaseViewType
import vn.bellevik.zipextractor.screen.ui.main.view_holder.ZipConvertingAdViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.ZipConvertingViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.PreviewStorageViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.TitleSameFileViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.SameFileViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.RenameSameFileViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.StorageViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.HistoryViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.StorageActivityViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.FileSelectedViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.ZipFileSelectedViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.RenameFileViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.DetailFileViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.ZipFileContentViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.ZipFileContentOnlyViewViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.PreviewZipViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.StorageHomeViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.CategoryViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.RecentHeaderViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.RecentViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.SearchViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.TitleViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.AdsViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.AdsHomeViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.AdsLargeViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.LanguageViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.TitleGroupViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.ImageViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.DocumentViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.ArchivedViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.APKViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.AudioViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.VideoViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.EmptyViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.PaddingViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.EmptyFileViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.PermissionViewHolder
import vn.bellevik.zipextractor.screen.ui.main.view_holder.PaddingBottomViewHolder

/**
 * Every view holder named here must have a constructor that takes a single View, because a
 * constructor reference is only accepted as a (View) -> BaseViewHolder<*> when its parameters
 * match that shape.
 */
enum class ViewType(
    override val layoutRes:Int,
    override val viewHolderFactory:(View)-> BaseViewHolder<*>
): BaseViewType {
    /**
     * Declaration order sets the type ids: ZIP_CONVERTING_AD is 0, ZIP_CONVERTING is 1, and
     * PREVIEW_ZIP, the sixteenth entry, is 15.
     */
    ZIP_CONVERTING_AD(R.layout.item_zip_converting_ad,::ZipConvertingAdViewHolder),
    ZIP_CONVERTING(R.layout.item_zip_converting,::ZipConvertingViewHolder),
    PREVIEW_STORAGE_FILE(R.layout.item_preview_storage_file,::PreviewStorageViewHolder),
    TITLE_SAME_FILE(R.layout.item_title_same_file,::TitleSameFileViewHolder),
    ITEM_SAME_FILE(R.layout.item_same_file,::SameFileViewHolder),
    RENAME_SAME_FILE(R.layout.item_rename_same_file,::RenameSameFileViewHolder),
    /**
     * STORAGE_FILE and HISTORY use the same item_mix_file layout but different holders. They still
     * get separate types (6 and 7), so each row is bound by its own holder while sharing the
     * layout.
     */
    STORAGE_FILE(R.layout.item_mix_file, ::StorageViewHolder),
    HISTORY(R.layout.item_mix_file, ::HistoryViewHolder),
    STORAGE_FILE_ACTIVITY(R.layout.item_storage_file, ::StorageActivityViewHolder),
    FILE_SELECTED(R.layout.item_file_selected,::FileSelectedViewHolder),
    ZIP_FILE_SELECTED(R.layout.item_zip_file_selected,::ZipFileSelectedViewHolder),
    RENAME_FILE(R.layout.item_rename_file,::RenameFileViewHolder),
    DETAIL_FILE(R.layout.item_detail_file,::DetailFileViewHolder),
    ZIP_FILE_CONTENT(R.layout.item_zip_file_content,::ZipFileContentViewHolder),
    ZIP_FILE_CONTENT_ONLY_VIEW(R.layout.item_zip_file_content_only_view,::ZipFileContentOnlyViewViewHolder),
    PREVIEW_ZIP(R.layout.item_preview_zip,::PreviewZipViewHolder),

    /**
     * Row types for the home screen start here, continuing the numbering with STORAGE at 16 and
     * CATEGORY at 17.
     */
    STORAGE(R.layout.item_storage_home,::StorageHomeViewHolder),
    CATEGORY(R.layout.item_category,::CategoryViewHolder),
    RECENT_HEADER(R.layout.item_recent_header,::RecentHeaderViewHolder),
    RECENT(R.layout.item_recent_file,::RecentViewHolder),
    /**
     * SEARCH reuses the item_recent_file layout of RECENT, but its distinct ordinal of 20 keeps
     * its rows on SearchViewHolder.
     */
    SEARCH(R.layout.item_recent_file,::SearchViewHolder),
    TITLE(R.layout.item_title,::TitleViewHolder),
    ADS(R.layout.item_ads,::AdsViewHolder),
    /**
     * ADS_HOME and ADS_LARGE share item_ads_large and differ only by holder class, with types 23
     * and 24.
     */
    ADS_HOME(R.layout.item_ads_large,::AdsHomeViewHolder),
    ADS_LARGE(R.layout.item_ads_large,::AdsLargeViewHolder),
    LANGUAGE(R.layout.item_language,::LanguageViewHolder),
    TITLE_GROUP(R.layout.item_title_group,::TitleGroupViewHolder),
    IMAGE(R.layout.item_image,::ImageViewHolder),
    DOCUMENT(R.layout.item_mix_file, ::DocumentViewHolder),
    ARCHIVED(R.layout.item_mix_file, ::ArchivedViewHolder),
    APK(R.layout.item_mix_file, ::APKViewHolder),
    AUDIO(R.layout.item_mix_file, ::AudioViewHolder),
    VIDEO(R.layout.item_video,::VideoViewHolder),

    /**
     * Filler and state rows come last. EMPTY is 33 and PADDING_BOTTOM is 37, which gives 38
     * constants numbered 0 to 37.
     */
    EMPTY(R.layout.item_empty,::EmptyViewHolder),
    PADDING(R.layout.item_padding,::PaddingViewHolder),
    EMPTY_FILE(R.layout.item_empty_file,::EmptyFileViewHolder),
    PERMISSION(R.layout.layout_item_permission,::PermissionViewHolder),
    PADDING_BOTTOM(R.layout.item_padding_bottom,::PaddingBottomViewHolder),

    /**
     * Kotlin requires this semicolon to end the list of constants before the enum declares its own
     * members.
     */
    ;

    /**
     * Since the id is derived from ordinal, inserting, removing or reordering any constant above
     * shifts the ids of every constant after it. Any stored or hard-coded view type integer would
     * then point to a different row kind.
     */
    override val type: Int
        get() = ordinal
}
