/*
 * Holds integer id constants, sorted into twelve nested holder classes that other code reads by
 * field name, for example ResIdGroupA.resA04. Nothing here runs logic; each field is only a number
 * handed to whatever code consumes it. Every int field is static final with a literal initializer,
 * so javac copies its value into each caller at compile time, and a changed number here reaches
 * only code recompiled against it. The one array, in ResIdGroupL, is not a compile-time constant
 * and is read at run time; its last three entries repeat values from ResIdGroupA.
 */
package io.nn.lpop;

/**
 * The outer class has no members of its own and only groups the nested holders. Each holder is a
 * static nested class, so callers read its fields without creating any instance.
 */
public final class AppResourceIds {
  /**
   * Eighteen constants. Sixteen of them fill the run 2130969599 to 2130969614, each number used
   * once, and resA02 and resA12 sit apart at 2130969156 and 2130969157. Field order does not
   * follow numeric order, so neighbouring names are not neighbouring values.
   */
  public static final class ResIdGroupA {
    public static final int resA01 = 2130969608;

    /**
     * resA02, resA12 and resA04 reappear by value as entries 2, 3 and 4 of ResIdGroupL.resLArray.
     * The array repeats the literal numbers rather than referring to these fields, so changing one
     * here without changing the array breaks the match.
     */
    public static final int resA02 = 2130969156;

    public static final int resA03 = 2130969612;

    public static final int resA04 = 2130969602;

    public static final int resA05 = 2130969603;

    public static final int resA06 = 2130969600;

    public static final int resA07 = 2130969610;

    public static final int resA08 = 2130969599;

    public static final int resA09 = 2130969609;

    public static final int resA10 = 2130969601;

    public static final int resA11 = 2130969611;

    public static final int resA12 = 2130969157;

    public static final int resA13 = 2130969607;

    public static final int resA14 = 2130969606;

    public static final int resA15 = 2130969604;

    public static final int resA16 = 2130969613;

    public static final int resA17 = 2130969614;

    public static final int resA18 = 2130969605;
  }

  /**
   * Holds a single constant, so the group spans just one value.
   */
  public static final class ResIdGroupB {
    public static final int resB01 = 2131034118;
  }

  /**
   * Seventeen constants covering 2131100383 to 2131100399 with each number used once. resC02 holds
   * the low end and resC16 the high end.
   */
  public static final class ResIdGroupC {
    public static final int resC01 = 2131100394;

    public static final int resC02 = 2131100383;

    public static final int resC03 = 2131100398;

    public static final int resC04 = 2131100388;

    public static final int resC05 = 2131100389;

    public static final int resC06 = 2131100386;

    public static final int resC07 = 2131100396;

    public static final int resC08 = 2131100385;

    public static final int resC09 = 2131100395;

    public static final int resC10 = 2131100387;

    public static final int resC11 = 2131100397;

    public static final int resC12 = 2131100384;

    public static final int resC13 = 2131100393;

    public static final int resC14 = 2131100392;

    public static final int resC15 = 2131100390;

    public static final int resC16 = 2131100399;

    public static final int resC17 = 2131100391;
  }

  /**
   * Nineteen constants spread over 2131166382 to 2131166404. No field uses the four numbers
   * 2131166386 through 2131166389, so unlike groups A and C this range has a gap.
   */
  public static final class ResIdGroupD {
    public static final int resD01 = 2131166397;

    public static final int resD02 = 2131166382;

    public static final int resD03 = 2131166401;

    public static final int resD04 = 2131166391;

    public static final int resD05 = 2131166392;

    public static final int resD06 = 2131166385;

    public static final int resD07 = 2131166399;

    public static final int resD08 = 2131166384;

    public static final int resD09 = 2131166398;

    public static final int resD10 = 2131166390;

    public static final int resD11 = 2131166400;

    public static final int resD12 = 2131166383;

    public static final int resD13 = 2131166396;

    public static final int resD14 = 2131166395;

    public static final int resD15 = 2131166393;

    public static final int resD16 = 2131166402;

    public static final int resD17 = 2131166403;

    public static final int resD18 = 2131166404;

    public static final int resD19 = 2131166394;
  }

  /**
   * Two hundred nine constants, all between 2131231244 (resE004) and 2131231762 (resE067) and
   * listed in no numeric order. No field uses a value from 2131231504 to 2131231611 or from
   * 2131231623 to 2131231734, so the group forms separate clusters rather than one block.
   */
  public static final class ResIdGroupE {
    public static final int resE001 = 2131231481;

    public static final int resE002 = 2131231307;

    public static final int resE003 = 2131231327;

    public static final int resE004 = 2131231244;

    public static final int resE005 = 2131231387;

    public static final int resE006 = 2131231443;

    public static final int resE007 = 2131231464;

    public static final int resE008 = 2131231328;

    public static final int resE009 = 2131231439;

    public static final int resE010 = 2131231418;

    public static final int resE011 = 2131231746;

    public static final int resE012 = 2131231754;

    public static final int resE013 = 2131231381;

    public static final int resE014 = 2131231455;

    public static final int resE015 = 2131231617;

    public static final int resE016 = 2131231395;

    public static final int resE017 = 2131231616;

    public static final int resE018 = 2131231501;

    public static final int resE019 = 2131231478;

    public static final int resE020 = 2131231470;

    public static final int resE021 = 2131231760;

    public static final int resE022 = 2131231442;

    public static final int resE023 = 2131231378;

    public static final int resE024 = 2131231401;

    public static final int resE025 = 2131231386;

    public static final int resE026 = 2131231403;

    public static final int resE027 = 2131231311;

    public static final int resE028 = 2131231484;

    public static final int resE029 = 2131231490;

    public static final int resE030 = 2131231615;

    public static final int resE031 = 2131231415;

    public static final int resE032 = 2131231477;

    public static final int resE033 = 2131231358;

    public static final int resE034 = 2131231483;

    public static final int resE035 = 2131231451;

    public static final int resE036 = 2131231756;

    public static final int resE037 = 2131231472;

    public static final int resE038 = 2131231426;

    public static final int resE039 = 2131231747;

    public static final int resE040 = 2131231494;

    public static final int resE041 = 2131231453;

    public static final int resE042 = 2131231458;

    public static final int resE043 = 2131231301;

    public static final int resE044 = 2131231331;

    public static final int resE045 = 2131231492;

    public static final int resE046 = 2131231735;

    public static final int resE047 = 2131231330;

    public static final int resE048 = 2131231497;

    public static final int resE049 = 2131231412;

    public static final int resE050 = 2131231744;

    public static final int resE051 = 2131231433;

    public static final int resE052 = 2131231425;

    public static final int resE053 = 2131231302;

    public static final int resE054 = 2131231285;

    public static final int resE055 = 2131231757;

    public static final int resE056 = 2131231444;

    public static final int resE057 = 2131231406;

    public static final int resE058 = 2131231424;

    public static final int resE059 = 2131231758;

    public static final int resE060 = 2131231392;

    public static final int resE061 = 2131231309;

    public static final int resE062 = 2131231454;

    public static final int resE063 = 2131231320;

    public static final int resE064 = 2131231502;

    public static final int resE065 = 2131231466;

    public static final int resE066 = 2131231460;

    public static final int resE067 = 2131231762;

    public static final int resE068 = 2131231271;

    public static final int resE069 = 2131231450;

    public static final int resE070 = 2131231360;

    public static final int resE071 = 2131231471;

    public static final int resE072 = 2131231308;

    public static final int resE073 = 2131231739;

    public static final int resE074 = 2131231410;

    public static final int resE075 = 2131231463;

    public static final int resE076 = 2131231489;

    public static final int resE077 = 2131231394;

    public static final int resE078 = 2131231315;

    public static final int resE079 = 2131231738;

    public static final int resE080 = 2131231405;

    public static final int resE081 = 2131231469;

    public static final int resE082 = 2131231612;

    public static final int resE083 = 2131231382;

    public static final int resE084 = 2131231359;

    public static final int resE085 = 2131231437;

    public static final int resE086 = 2131231447;

    public static final int resE087 = 2131231318;

    public static final int resE088 = 2131231414;

    public static final int resE089 = 2131231321;

    public static final int resE090 = 2131231498;

    public static final int resE091 = 2131231404;

    public static final int resE092 = 2131231461;

    public static final int resE093 = 2131231467;

    public static final int resE094 = 2131231375;

    public static final int resE095 = 2131231486;

    public static final int resE096 = 2131231749;

    public static final int resE097 = 2131231398;

    public static final int resE098 = 2131231377;

    public static final int resE099 = 2131231376;

    public static final int resE100 = 2131231441;

    public static final int resE101 = 2131231503;

    public static final int resE102 = 2131231456;

    public static final int resE103 = 2131231457;

    public static final int resE104 = 2131231388;

    public static final int resE105 = 2131231748;

    public static final int resE106 = 2131231390;

    public static final int resE107 = 2131231428;

    public static final int resE108 = 2131231476;

    public static final int resE109 = 2131231286;

    public static final int resE110 = 2131231742;

    public static final int resE111 = 2131231445;

    public static final int resE112 = 2131231482;

    public static final int resE113 = 2131231391;

    public static final int resE114 = 2131231422;

    public static final int resE115 = 2131231432;

    public static final int resE116 = 2131231487;

    public static final int resE117 = 2131231431;

    public static final int resE118 = 2131231465;

    public static final int resE119 = 2131231750;

    public static final int resE120 = 2131231740;

    public static final int resE121 = 2131231310;

    public static final int resE122 = 2131231417;

    public static final int resE123 = 2131231474;

    public static final int resE124 = 2131231245;

    public static final int resE125 = 2131231429;

    public static final int resE126 = 2131231402;

    public static final int resE127 = 2131231399;

    public static final int resE128 = 2131231332;

    public static final int resE129 = 2131231389;

    public static final int resE130 = 2131231440;

    public static final int resE131 = 2131231491;

    public static final int resE132 = 2131231411;

    public static final int resE133 = 2131231396;

    public static final int resE134 = 2131231752;

    public static final int resE135 = 2131231306;

    public static final int resE136 = 2131231379;

    public static final int resE137 = 2131231434;

    public static final int resE138 = 2131231409;

    public static final int resE139 = 2131231751;

    public static final int resE140 = 2131231473;

    public static final int resE141 = 2131231316;

    public static final int resE142 = 2131231755;

    public static final int resE143 = 2131231419;

    public static final int resE144 = 2131231325;

    public static final int resE145 = 2131231305;

    public static final int resE146 = 2131231622;

    public static final int resE147 = 2131231323;

    public static final int resE148 = 2131231400;

    public static final int resE149 = 2131231385;

    public static final int resE150 = 2131231743;

    public static final int resE151 = 2131231303;

    public static final int resE152 = 2131231423;

    public static final int resE153 = 2131231319;

    public static final int resE154 = 2131231495;

    public static final int resE155 = 2131231436;

    public static final int resE156 = 2131231619;

    public static final int resE157 = 2131231435;

    public static final int resE158 = 2131231407;

    public static final int resE159 = 2131231479;

    public static final int resE160 = 2131231446;

    public static final int resE161 = 2131231356;

    public static final int resE162 = 2131231421;

    public static final int resE163 = 2131231383;

    public static final int resE164 = 2131231493;

    public static final int resE165 = 2131231317;

    public static final int resE166 = 2131231620;

    public static final int resE167 = 2131231397;

    public static final int resE168 = 2131231485;

    public static final int resE169 = 2131231741;

    public static final int resE170 = 2131231312;

    public static final int resE171 = 2131231430;

    public static final int resE172 = 2131231380;

    public static final int resE173 = 2131231420;

    public static final int resE174 = 2131231324;

    public static final int resE175 = 2131231618;

    public static final int resE176 = 2131231753;

    public static final int resE177 = 2131231357;

    public static final int resE178 = 2131231408;

    public static final int resE179 = 2131231468;

    public static final int resE180 = 2131231322;

    public static final int resE181 = 2131231449;

    public static final int resE182 = 2131231745;

    public static final int resE183 = 2131231499;

    public static final int resE184 = 2131231393;

    public static final int resE185 = 2131231496;

    public static final int resE186 = 2131231438;

    public static final int resE187 = 2131231475;

    public static final int resE188 = 2131231313;

    public static final int resE189 = 2131231416;

    public static final int resE190 = 2131231452;

    public static final int resE191 = 2131231759;

    public static final int resE192 = 2131231314;

    public static final int resE193 = 2131231488;

    public static final int resE194 = 2131231304;

    public static final int resE195 = 2131231413;

    public static final int resE196 = 2131231448;

    public static final int resE197 = 2131231361;

    public static final int resE198 = 2131231761;

    public static final int resE199 = 2131231459;

    public static final int resE200 = 2131231329;

    public static final int resE201 = 2131231326;

    public static final int resE202 = 2131231500;

    public static final int resE203 = 2131231480;

    public static final int resE204 = 2131231737;

    public static final int resE205 = 2131231462;

    public static final int resE206 = 2131231427;

    public static final int resE207 = 2131231736;

    public static final int resE208 = 2131231384;

    /**
     * resE209 is the last field by name but not the highest value, which belongs to resE067. A
     * field's suffix says nothing about where its number falls.
     */
    public static final int resE209 = 2131231621;
  }

  /**
   * Fifty-four constants. Fifty-three of them fill 2131428527 to 2131428579 with each number used
   * once, and resF37 is the single value outside that run.
   */
  public static final class ResIdGroupF {
    public static final int resF01 = 2131428538;

    public static final int resF02 = 2131428558;

    public static final int resF03 = 2131428527;

    public static final int resF04 = 2131428559;

    public static final int resF05 = 2131428576;

    public static final int resF06 = 2131428573;

    public static final int resF07 = 2131428542;

    public static final int resF08 = 2131428566;

    public static final int resF09 = 2131428532;

    public static final int resF10 = 2131428562;

    public static final int resF11 = 2131428561;

    public static final int resF12 = 2131428533;

    public static final int resF13 = 2131428530;

    public static final int resF14 = 2131428540;

    public static final int resF15 = 2131428551;

    public static final int resF16 = 2131428529;

    public static final int resF17 = 2131428568;

    public static final int resF18 = 2131428539;

    public static final int resF19 = 2131428546;

    public static final int resF20 = 2131428577;

    public static final int resF21 = 2131428567;

    public static final int resF22 = 2131428549;

    public static final int resF23 = 2131428552;

    public static final int resF24 = 2131428570;

    public static final int resF25 = 2131428572;

    public static final int resF26 = 2131428571;

    public static final int resF27 = 2131428531;

    public static final int resF28 = 2131428541;

    public static final int resF29 = 2131428528;

    public static final int resF30 = 2131428563;

    public static final int resF31 = 2131428537;

    public static final int resF32 = 2131428574;

    public static final int resF33 = 2131428547;

    public static final int resF34 = 2131428556;

    public static final int resF35 = 2131428536;

    public static final int resF36 = 2131428554;

    /**
     * resF37 lies 834 above the top of the run (2131429413 minus 2131428579). Code that treats
     * this group as one dense block of numbers would miss it.
     */
    public static final int resF37 = 2131429413;

    public static final int resF38 = 2131428534;

    public static final int resF39 = 2131428550;

    public static final int resF40 = 2131428564;

    public static final int resF41 = 2131428578;

    public static final int resF42 = 2131428548;

    public static final int resF43 = 2131428543;

    public static final int resF44 = 2131428575;

    public static final int resF45 = 2131428555;

    public static final int resF46 = 2131428565;

    public static final int resF47 = 2131428553;

    public static final int resF48 = 2131428544;

    public static final int resF49 = 2131428545;

    public static final int resF50 = 2131428535;

    public static final int resF51 = 2131428569;

    public static final int resF52 = 2131428560;

    public static final int resF53 = 2131428557;

    /**
     * resF54 holds 2131428579, the top of the group's contiguous run, while resF03 holds its
     * bottom, 2131428527.
     */
    public static final int resF54 = 2131428579;
  }

  /**
   * Five constants covering 2131492941 to 2131492945 with no gaps; resG01 holds the lowest.
   */
  public static final class ResIdGroupG {
    public static final int resG01 = 2131492941;

    public static final int resG02 = 2131492944;

    public static final int resG03 = 2131492943;

    public static final int resG04 = 2131492945;

    public static final int resG05 = 2131492942;
  }

  /**
   * Two adjacent constants, with resH01 exactly one below resH02.
   */
  public static final class ResIdGroupH {
    public static final int resH01 = 2131558414;

    public static final int resH02 = 2131558415;
  }

  /**
   * Fifteen constants filling 2131624349 to 2131624363 with each number used once. resI02 holds
   * the lowest and resI10 the highest.
   */
  public static final class ResIdGroupI {
    public static final int resI01 = 2131624360;

    public static final int resI02 = 2131624349;

    public static final int resI03 = 2131624354;

    public static final int resI04 = 2131624355;

    public static final int resI05 = 2131624352;

    public static final int resI06 = 2131624362;

    public static final int resI07 = 2131624351;

    public static final int resI08 = 2131624361;

    public static final int resI09 = 2131624353;

    public static final int resI10 = 2131624363;

    public static final int resI11 = 2131624350;

    public static final int resI12 = 2131624359;

    public static final int resI13 = 2131624358;

    public static final int resI14 = 2131624356;

    public static final int resI15 = 2131624357;
  }

  /**
   * Twenty-five constants filling 2131952472 to 2131952496 with each number used once. resJ02
   * holds the lowest and resJ08 the highest.
   */
  public static final class ResIdGroupJ {
    public static final int resJ01 = 2131952483;

    public static final int resJ02 = 2131952472;

    public static final int resJ03 = 2131952487;

    public static final int resJ04 = 2131952477;

    public static final int resJ05 = 2131952478;

    public static final int resJ06 = 2131952475;

    public static final int resJ07 = 2131952485;

    public static final int resJ08 = 2131952496;

    public static final int resJ09 = 2131952474;

    public static final int resJ10 = 2131952484;

    public static final int resJ11 = 2131952491;

    public static final int resJ12 = 2131952494;

    public static final int resJ13 = 2131952476;

    public static final int resJ14 = 2131952486;

    public static final int resJ15 = 2131952473;

    public static final int resJ16 = 2131952482;

    public static final int resJ17 = 2131952492;

    public static final int resJ18 = 2131952481;

    public static final int resJ19 = 2131952479;

    public static final int resJ20 = 2131952495;

    public static final int resJ21 = 2131952493;

    public static final int resJ22 = 2131952488;

    public static final int resJ23 = 2131952489;

    public static final int resJ24 = 2131952490;

    public static final int resJ25 = 2131952480;
  }

  /**
   * Seventeen constants in four separate runs. Nine run from 2132017791 to 2132017799 and four
   * from 2132017932 to 2132017935. resK14 and resK13 sit at 2132018049 and 2132018050, and resK03
   * and resK16 at 2132018512 and 2132018513.
   */
  public static final class ResIdGroupK {
    public static final int resK01 = 2132017932;

    public static final int resK02 = 2132017791;

    public static final int resK03 = 2132018512;

    public static final int resK04 = 2132017796;

    public static final int resK05 = 2132017797;

    public static final int resK06 = 2132017794;

    public static final int resK07 = 2132017935;

    public static final int resK08 = 2132017793;

    public static final int resK09 = 2132017933;

    public static final int resK10 = 2132017795;

    public static final int resK11 = 2132017934;

    public static final int resK12 = 2132017792;

    public static final int resK13 = 2132018050;

    public static final int resK14 = 2132018049;

    public static final int resK15 = 2132017798;

    public static final int resK16 = 2132018513;

    public static final int resK17 = 2132017799;
  }

  // Attribute id set plus the index of each attribute within it.
  public static final class ResIdGroupL {
    /**
     * Each index constant counts from zero into resLArray. resL05 = 0 selects 16843071 and resL03
     * = 1 selects 16843072, while resL02 = 2, resL04 = 3 and resL01 = 4 select the entries equal
     * to resA02, resA12 and resA04. The five indices are distinct and cover 0 to 4, so each slot
     * has one name, and resL01 is the last valid index.
     */
    public static final int resL01 = 4;

    /**
     * Entries ascend, with the first two far below every value in the other groups. The index
     * constants depend on this exact order, so inserting, removing or reordering an entry shifts
     * what each index selects. For example, a new entry inserted at the front would make resL05
     * pick the new number and resL01 pick 2130969157.
     */
    public static final int[] resLArray = {
      16843071,
      16843072,
      2130969156,
      2130969157,
      2130969602
    };

    /**
     * resL02 = 2 points at 2130969156, the same number as ResIdGroupA.resA02, so resLArray[resL02]
     * == resA02 holds only while both are kept in step.
     */
    public static final int resL02 = 2;

    /**
     * resL03 = 1 selects 16843072, the larger of the two small entries at the front of the array.
     */
    public static final int resL03 = 1;

    /**
     * resL04 = 3 selects 2130969157, which matches ResIdGroupA.resA12. The name suffixes differ,
     * so the pairing is by value, not by name.
     */
    public static final int resL04 = 3;

    /**
     * resL05 = 0 selects the first entry, 16843071. An index of 5 or more would throw
     * ArrayIndexOutOfBoundsException, but none of these five constants goes past 4.
     */
    public static final int resL05 = 0;
  }
}
