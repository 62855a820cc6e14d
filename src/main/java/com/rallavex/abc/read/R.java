package com.rallavex.abc.read;

public final class R {
	private R() {
	}

	public static final class id {

		public static final int bclTipsAudioPlay = 2131361930;

		public static final int bcl_audio = 2131361935;

		public static final int bcl_read = 2131361937;

		public static final int bcl_tips_read_star = 2131361938;

		public static final int blEdtSearch = 2131361943;

		public static final int blvTipsProgressAudio = 2131361946;

		public static final int blvTipsProgressVideo = 2131361947;

		public static final int blvTipsProgressWeek = 2131361948;

		public static final int btvPageSize = 2131361980;

		public static final int btvUpdate = 2131361983;

		public static final int btv_level = 2131361986;

		public static final int bv_tips_progress_rate = 2131361997;

		public static final int cvCover = 2131362106;

		public static final int cv_cover = 2131362115;

		public static final int cv_read_count = 2131362116;

		public static final int imgBack = 2131362306;

		public static final int imgContent = 2131362312;

		public static final int imgCover = 2131362313;

		public static final int imgPlay = 2131362320;

		public static final int imgTipsAudio = 2131362325;

		public static final int imgTipsVideo = 2131362326;

		public static final int itvTipsAudioPlay = 2131362360;

		public static final int itvTipsVideoPlay = 2131362361;

		public static final int itv_rate_finish = 2131362370;

		public static final int pbAudio = 2131362626;

		public static final int pbVideo = 2131362627;

		public static final int pbWeek = 2131362628;

		public static final int pb_rate = 2131362629;

		public static final int pb_rate_books = 2131362630;

		public static final int rvBooksPage = 2131362699;

		public static final int rvCourse = 2131362700;

		public static final int tabBooksListTitle = 2131362822;

		public static final int tabBooksTitle = 2131362823;

		public static final int tab_read = 2131362829;

		public static final int toolbar = 2131362878;

		public static final int tvName = 2131362917;

		public static final int tvTipsCourse = 2131362934;

		public static final int tvTitle = 2131362939;

		public static final int tv_books_finish_count = 2131362950;

		public static final int tv_books_finish_time = 2131362951;

		public static final int tv_name = 2131362975;

		public static final int tv_rate = 2131362984;

		public static final int tv_read_total = 2131362985;

		public static final int tv_tips_books_count = 2131362995;

		public static final int tv_tips_books_time = 2131362996;

		public static final int tv_title_name = 2131362998;

		public static final int tv_week_name = 2131363005;

		public static final int view_line = 2131363031;

		public static final int viewpager = 2131363041;

		public static final int vp_read = 2131363047;

		private id() {
		}
	}

	public static final class layout {

		public static final int activity_books_details = 2131558447;

		public static final int adapter_book_list = 2131558466;

		public static final int adapter_book_rate = 2131558467;

		public static final int fragment_books_list = 2131558520;

		public static final int fragment_books_list_page = 2131558521;

		public static final int fragment_books_page_info = 2131558522;

		public static final int fragment_read = 2131558526;

		public static final int fragment_read_grade = 2131558527;

		public static final int fragment_read_rate = 2131558528;

		public static final int item_tab_books = 2131558543;

		public static final int item_tab_books_list = 2131558544;

		private layout() {
		}
	}
}
