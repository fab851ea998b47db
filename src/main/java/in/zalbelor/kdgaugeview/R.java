package in.zalbelor.kdgaugeview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int animationTime = 2130968630; // 0x7f040036
        public static final int dialActiveColor = 2130968919; // 0x7f040157
        public static final int dialInactiveColor = 2130968920; // 0x7f040158
        public static final int dialSpeedAlertColor = 2130968921; // 0x7f040159
        public static final int dialSpeedColor = 2130968922; // 0x7f04015a
        public static final int divisionCircleColor = 2130968935; // 0x7f040167
        public static final int maxSpeed = 2130969321; // 0x7f0402e9
        public static final int minSpeed = 2130969331; // 0x7f0402f3
        public static final int speed = 2130969496; // 0x7f040398
        public static final int speedDialRingInnerPadding = 2130969497; // 0x7f040399
        public static final int speedDialRingWidth = 2130969498; // 0x7f04039a
        public static final int speedLimitTextColor = 2130969499; // 0x7f04039b
        public static final int speedLimitTextSize = 2130969500; // 0x7f04039c
        public static final int speedTextColor = 2130969501; // 0x7f04039d
        public static final int speedTextSize = 2130969502; // 0x7f04039e
        public static final int speed_limit = 2130969503; // 0x7f04039f
        public static final int subDivisionCircleColor = 2130969532; // 0x7f0403bc
        public static final int unitOfMeasurement = 2130969722; // 0x7f04047a
        public static final int unitOfMeasurementTextColor = 2130969723; // 0x7f04047b
        public static final int unitOfMeasurementTextSize = 2130969724; // 0x7f04047c
        private attr() {}
    }

    public static final class styleable {
        public static final int kdgaugeview_animationTime = 0;
        public static final int kdgaugeview_dialActiveColor = 1;
        public static final int kdgaugeview_dialInactiveColor = 2;
        public static final int kdgaugeview_dialSpeedAlertColor = 3;
        public static final int kdgaugeview_dialSpeedColor = 4;
        public static final int kdgaugeview_divisionCircleColor = 5;
        public static final int kdgaugeview_maxSpeed = 6;
        public static final int kdgaugeview_minSpeed = 7;
        public static final int kdgaugeview_speed = 8;
        public static final int kdgaugeview_speedDialRingInnerPadding = 9;
        public static final int kdgaugeview_speedDialRingWidth = 10;
        public static final int kdgaugeview_speedLimitTextColor = 11;
        public static final int kdgaugeview_speedLimitTextSize = 12;
        public static final int kdgaugeview_speedTextColor = 13;
        public static final int kdgaugeview_speedTextSize = 14;
        public static final int kdgaugeview_speed_limit = 15;
        public static final int kdgaugeview_subDivisionCircleColor = 16;
        public static final int kdgaugeview_unitOfMeasurement = 17;
        public static final int kdgaugeview_unitOfMeasurementTextColor = 18;
        public static final int kdgaugeview_unitOfMeasurementTextSize = 19;
        public static final int[] kdgaugeview = new int[]{
                R.attr.animationTime,
                R.attr.dialActiveColor,
                R.attr.dialInactiveColor,
                R.attr.dialSpeedAlertColor,
                R.attr.dialSpeedColor,
                R.attr.divisionCircleColor,
                R.attr.maxSpeed,
                R.attr.minSpeed,
                R.attr.speed,
                R.attr.speedDialRingInnerPadding,
                R.attr.speedDialRingWidth,
                R.attr.speedLimitTextColor,
                R.attr.speedLimitTextSize,
                R.attr.speedTextColor,
                R.attr.speedTextSize,
                R.attr.speed_limit,
                R.attr.subDivisionCircleColor,
                R.attr.unitOfMeasurement,
                R.attr.unitOfMeasurementTextColor,
                R.attr.unitOfMeasurementTextSize
        };
        private styleable() {}
    }
}
