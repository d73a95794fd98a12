package com.example.beadando;

public final class R {

    private R() {}

    public static final class color {
        private color() {}
        public static int black = 0x7f050021;
        public static int white = 0x7f0503b1;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_background = 0x7f070092;
        public static int ic_launcher_foreground = 0x7f070093;
    }

    public static final class id {
        private id() {}
        public static int btnNext = 0x7f080069;
        public static int btnRestart = 0x7f08006a;
        public static int btnStartQuiz = 0x7f08006b;
        public static int rbAnswer1 = 0x7f080178;
        public static int rbAnswer2 = 0x7f080179;
        public static int rbAnswer3 = 0x7f08017a;
        public static int rbAnswer4 = 0x7f08017b;
        public static int rgAnswers = 0x7f080180;
        public static int tvQuestionCounter = 0x7f0801f9;
        public static int tvQuestionText = 0x7f0801fa;
        public static int tvRatingText = 0x7f0801fb;
        public static int tvSummaryText = 0x7f0801fc;
        public static int tvSummaryTitle = 0x7f0801fd;
        public static int tvTitle = 0x7f0801fe;
        public static int tvTitle2 = 0x7f0801ff;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7f0b001c;
        public static int osszesito = 0x7f0b006a;
        public static int quiz = 0x7f0b006b;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_background = 0x7f0d0001;
        public static int ic_launcher_foreground = 0x7f0d0002;
        public static int ic_launcher_round = 0x7f0d0003;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f0f001c;
        public static int by = 0x7f0f0023;
        public static int error_loading = 0x7f0f0031;
        public static int finish = 0x7f0f0035;
        public static int loading = 0x7f0f0039;
        public static int next = 0x7f0f00a5;
        public static int question = 0x7f0f00ab;
        public static int rating_1 = 0x7f0f00ac;
        public static int rating_2 = 0x7f0f00ad;
        public static int rating_3 = 0x7f0f00ae;
        public static int rating_4 = 0x7f0f00af;
        public static int rating_5 = 0x7f0f00b0;
        public static int restart = 0x7f0f00b1;
        public static int select_answer = 0x7f0f00b6;
        public static int start_quiz = 0x7f0f00b9;
        public static int summary = 0x7f0f00bb;
        public static int title_main = 0x7f0f00bc;
    }

    public static final class style {
        private style() {}
        public static int Base_Theme_Beadando = 0x7f100058;
        public static int Theme_Beadando = 0x7f100266;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
    }
}
