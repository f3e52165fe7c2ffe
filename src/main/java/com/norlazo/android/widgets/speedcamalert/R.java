package com.norlazo.android.widgets.speedcamalert;

public final class R {
    public static final class anim {
        public static final int launchanim=0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int app_icon_=0x7f020001;
        public static final int app_icon_old=0x7f020002;
        public static final int bar_green=0x7f020003;
        public static final int bar_red=0x7f020004;
        public static final int big_cam=0x7f020005;
        public static final int charging=0x7f020006;
        public static final int gps=0x7f020007;
        public static final int gps_gray=0x7f020008;
        public static final int gps_red=0x7f020009;
        public static final int gps_yellow=0x7f02000a;
        public static final int high_res_icon=0x7f02000b;
        public static final int locked=0x7f02000c;
        public static final int locked_=0x7f02000d;
        public static final int p_0m=0x7f02000e;
        public static final int p_100kmh=0x7f02000f;
        public static final int p_100m=0x7f020010;
        public static final int p_10kmh=0x7f020011;
        public static final int p_110kmh=0x7f020012;
        public static final int p_120kmh=0x7f020013;
        public static final int p_130kmh=0x7f020014;
        public static final int p_150m=0x7f020015;
        public static final int p_200m=0x7f020016;
        public static final int p_20kmh=0x7f020017;
        public static final int p_250m=0x7f020018;
        public static final int p_300m=0x7f020019;
        public static final int p_30kmh=0x7f02001a;
        public static final int p_350m=0x7f02001b;
        public static final int p_400m=0x7f02001c;
        public static final int p_40kmh=0x7f02001d;
        public static final int p_450m=0x7f02001e;
        public static final int p_500m=0x7f02001f;
        public static final int p_50kmh=0x7f020020;
        public static final int p_50m=0x7f020021;
        public static final int p_60kmh=0x7f020022;
        public static final int p_70kmh=0x7f020023;
        public static final int p_80kmh=0x7f020024;
        public static final int p_90kmh=0x7f020025;
        public static final int p_freekmh=0x7f020026;
        public static final int panel=0x7f020027;
        public static final int ring_green=0x7f020028;
        public static final int ring_red=0x7f020029;
        public static final int speaker_gray=0x7f02002a;
        public static final int speaker_green=0x7f02002b;
        public static final int start_screen=0x7f02002c;
        public static final int vibration_off=0x7f02002d;
        public static final int vibration_on=0x7f02002e;
    }
    public static final class id {
        public static final int AddButton=0x7f08000e;
        public static final int Dialog=0x7f080000;
        public static final int DistanceText=0x7f08000c;
        public static final int Distance_Bar=0x7f080003;
        public static final int GPS_CheckBox=0x7f080006;
        public static final int SaveSettings_Button=0x7f080007;
        public static final int TextNotification_CheckBox=0x7f080005;
        public static final int TextView01=0x7f080002;
        public static final int TextView02=0x7f080009;
        public static final int TextView03=0x7f080008;
        public static final int VibrationText=0x7f08000a;
        public static final int Vibration_Bar=0x7f080004;
        public static final int VolumeText=0x7f08000d;
        public static final int Volume_Bar=0x7f08000b;
        public static final int gps_gray=0x7f08002e;
        public static final int gps_red=0x7f08002d;
        public static final int gps_yellow=0x7f08002c;
        public static final int locked=0x7f080034;
        public static final int p_0m=0x7f080021;
        public static final int p_100kmh=0x7f08001a;
        public static final int p_100m=0x7f080023;
        public static final int p_10kmh=0x7f080011;
        public static final int p_110kmh=0x7f08001b;
        public static final int p_120kmh=0x7f08001c;
        public static final int p_130kmh=0x7f08001d;
        public static final int p_150m=0x7f080024;
        public static final int p_200m=0x7f080025;
        public static final int p_20kmh=0x7f080012;
        public static final int p_250m=0x7f080026;
        public static final int p_300m=0x7f080027;
        public static final int p_30kmh=0x7f080013;
        public static final int p_350m=0x7f080028;
        public static final int p_400m=0x7f080029;
        public static final int p_40kmh=0x7f080014;
        public static final int p_450m=0x7f08002a;
        public static final int p_500m=0x7f08002b;
        public static final int p_50kmh=0x7f080015;
        public static final int p_50m=0x7f080022;
        public static final int p_60kmh=0x7f080016;
        public static final int p_70kmh=0x7f080017;
        public static final int p_80kmh=0x7f080018;
        public static final int p_90kmh=0x7f080019;
        public static final int p_freekmh=0x7f08001e;
        public static final int panel=0x7f080010;
        public static final int ring_green=0x7f080020;
        public static final int ring_red=0x7f08001f;
        public static final int settingsLayoutInner=0x7f080001;
        public static final int speaker_gray=0x7f08002f;
        public static final int speaker_green=0x7f080030;
        public static final int start_screen=0x7f080033;
        public static final int vibration_off=0x7f080032;
        public static final int vibration_on=0x7f080031;
        public static final int widget=0x7f08000f;
    }
    public static final class layout {
        public static final int settings=0x7f030000;
        public static final int widget=0x7f030001;
    }
    public static final class raw {
        public static final int zap5=0x7f060000;
        public static final int zap6=0x7f060001;
    }
    public static final class string {
        public static final int Text=0x7f070002;
        public static final int app_name=0x7f070000;
        public static final int widget_name=0x7f070001;
    }
    public static final class xml {
        public static final int widget_def=0x7f050000;
    }
}
