/*
 * Collects one HttpResult per numbered server call into a single mutable object. The field names
 * group the calls by area: Calender, Body, Bulletin, Target, Performance and Customize, plus
 * login, sign-up, settings and password calls. Every field starts as its own fresh HttpResult, and
 * callers read or replace it through a getter/setter pair. The getters hand out the live instance,
 * so writing a code or message through it updates this holder in place. clone() is shallow, so a
 * copy shares its HttpResult objects with the original until a setter swaps one out. toString()
 * dumps the listed results one per line.
 */
package com.lornetra.circlefit.Cloud_API;

/**
 * Description：每个接口的返回值状态类
 */
public class AllHttpResultStatus implements Cloneable{
    /**
     * Initialised eagerly, like the other result fields, so a fresh holder never yields null from
     * a getter until a setter stores null.
     */
    private HttpResult Calender19_Result = new HttpResult();   //Calender(19)

    /**
     * Builds one line per listed result by calling its toString(), so each line shows code, sMSG
     * and MSG separated by tabs. The order is its own rather than declaration order. Every listed
     * field is dereferenced, so a null stored through a setter makes this throw
     * NullPointerException.
     */
    @Override
    public String toString() {
        return "AllHttpResultStatus{" +
                "\nLogin20_Result=" + Login20_Result.toString() +
                "\nUpdataPassword37_Result=" + UpdataPassword37_Result.toString() +
                "\nForgetPassword63_Result=" + ForgetPassword63_Result.toString() +
                "\nSettings17_Result=" + Settings17_Result.toString() +
                "\nSettings45_Result=" + Settings45_Result.toString() +
                "\nSignUp44_Result=" + SignUp44_Result.toString() +
                "\nCalender19_Result=" + Calender19_Result.toString() +
                "\nCalender31_Result=" + Calender31_Result.toString() +
                "\nCalender32_Result=" + Calender32_Result.toString() +
                "\nCalender39_Result=" + Calender39_Result.toString() +
                "\nCalender47_Result=" + Calender47_Result.toString() +
                "\nBody05_Result=" + Body05_Result.toString() +
                "\nBody06_Result=" + Body06_Result.toString() +
                "\nBody14_Result=" + Body14_Result.toString() +
                "\nBody15_Result=" + Body15_Result.toString() +
                "\nBulletin29_Result=" + Bulletin29_Result.toString() +
                "\nBulletin30_Result=" + Bulletin30_Result.toString() +
                "\nTarget16_Result=" + Target16_Result.toString() +
                "\nTarget23_Result=" + Target23_Result.toString() +
                "\nTarget24_Result=" + Target24_Result.toString() +
                "\nTarget50_Result=" + Target50_Result.toString() +
                "\nTarget59_Result=" + Target59_Result.toString() +
                "\nTarget60_Result=" + Target60_Result.toString() +
                "\nPerformance36_Result=" + Performance36_Result.toString() +
                "\nPerformance35_Result=" + Performance35_Result.toString() +
                "\nPerformance34_Result=" + Performance34_Result.toString() +
                "\nPerformance33_Result=" + Performance33_Result.toString() +
                "\nPerformance26_Result=" + Performance26_Result.toString() +
                "\nPerformance21_Result=" + Performance21_Result.toString() +
                "\nPerformance12_Result=" + Performance12_Result.toString() +
                "\nPerformance11_Result=" + Performance11_Result.toString() +
                "\nCustomize09_Result=" + Customize09_Result.toString() +
                "\nCustomize10_Result=" + Customize10_Result.toString() +
                "\nCustomize46_Result=" + Customize46_Result.toString() +
                "\nCustomize42_Result=" + Customize42_Result.toString() +
                "\nCustomize48_Result=" + Customize48_Result.toString() +
                "\n}";
    }

    /**
     * Calender results. Adding another call here means a new field, a getter/setter pair and, for
     * it to appear in the dump, a matching toString() entry.
     */
    private HttpResult Calender31_Result = new HttpResult();   //Calender(31)
    private HttpResult Calender32_Result = new HttpResult();   //Calender(32)
    private HttpResult Calender39_Result = new HttpResult();   //Calender(39)
    private HttpResult Calender13_Result = new HttpResult();  //Calender(13)
    private HttpResult Calender47_Result = new HttpResult();  //Calender(47)

    /**
     * Body results. Replacing one through its setter leaves any previously handed-out instance
     * untouched, so code holding the old reference stops affecting this holder.
     */
    private HttpResult Body05_Result = new HttpResult();   //Body(05)
    private HttpResult Body06_Result = new HttpResult();   //Body(06)
    private HttpResult Body14_Result = new HttpResult();   //Body(14)
    private HttpResult Body15_Result = new HttpResult();    //Body(15)

    /**
     * Bulletin results, kept and accessed the same way as the other groups.
     */
    private HttpResult Bulletin29_Result = new HttpResult();   //Bulletin(29)
    private HttpResult Bulletin30_Result = new HttpResult();   //Bulletin(30)

    /**
     * Target results. Six calls are held here, each printed by toString() in numeric order.
     */
    private HttpResult Target16_Result = new HttpResult();  //Target(16)
    private HttpResult Target23_Result = new HttpResult();  //Target(23)
    private HttpResult Target24_Result = new HttpResult();  //Target(24)
    private HttpResult Target50_Result = new HttpResult();  //Target(50)
    private HttpResult Target59_Result = new HttpResult();  //Target(59)
    private HttpResult Target60_Result = new HttpResult();  //Target(60)

    /**
     * Performance results, declared in descending number order; toString() prints them in this
     * same order.
     */
    private HttpResult Performance36_Result = new HttpResult();   //Performance(36)
    private HttpResult Performance35_Result = new HttpResult();   //Performance(35)
    private HttpResult Performance34_Result = new HttpResult();   //Performance(34)
    private HttpResult Performance33_Result = new HttpResult();   //Performance(33)
    private HttpResult Performance26_Result = new HttpResult();   //Performance(26)
    private HttpResult Performance21_Result = new HttpResult();   //Performance(21)
    private HttpResult Performance12_Result = new HttpResult();   //Performance(12)
    private HttpResult Performance11_Result = new HttpResult();   //Performance(11)

    /**
     * Customize results. toString() prints 42 before 48, unlike this declaration order.
     */
    private HttpResult Customize09_Result = new HttpResult();   //Customize(09)
    private HttpResult Customize10_Result = new HttpResult();   //Customize(10)
    private HttpResult Customize46_Result = new HttpResult();   //Customize(46)
    private HttpResult Customize48_Result = new HttpResult();   //Customize(48)
    private HttpResult Customize42_Result = new HttpResult();   //Customize(42)

    /**
     * Results for password, settings, login and sign-up calls. They are declared last but printed
     * first by toString(), starting with Login20.
     */
    private HttpResult UpdataPassword37_Result = new HttpResult();   //更新密码
    private HttpResult Settings17_Result = new HttpResult();   //Settings(17)
    private HttpResult Settings45_Result = new HttpResult();   //Settings(45)
    private HttpResult Login20_Result = new HttpResult();   //Login(20)
    private HttpResult SignUp44_Result = new HttpResult();   //SignUp(44)
    private HttpResult ForgetPassword63_Result = new HttpResult();   //ForgetPassword(63)

    /**
     * Relies on Object.clone, which succeeds because the class implements Cloneable and copies
     * each field reference without copying the HttpResult objects.
     * clone.getLogin20_Result().setCode(...) therefore also changes the original's Login20 result,
     * while clone.setLogin20_Result(new HttpResult()) affects only the clone. Callers must cast
     * the returned Object back to AllHttpResultStatus.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns the stored instance itself, not a copy, so changes made through it are visible to
     * this holder and to any shallow clone sharing it.
     */
    public HttpResult getForgetPassword63_Result() {
        return ForgetPassword63_Result;
    }

    /**
     * Replaces the reference without any check; a null is accepted here but makes toString() throw
     * later.
     */
    public void setForgetPassword63_Result(HttpResult forgetPassword63_Result) {
        ForgetPassword63_Result = forgetPassword63_Result;
    }

    /**
     * Performance getters follow the same pattern: the live object comes back, so a caller may set
     * its code and messages directly without calling the setter.
     */
    public HttpResult getPerformance12_Result() {
        return Performance12_Result;
    }

    public void setPerformance12_Result(HttpResult performance12_Result) {
        Performance12_Result = performance12_Result;
    }

    public HttpResult getPerformance11_Result() {
        return Performance11_Result;
    }

    public void setPerformance11_Result(HttpResult performance11_Result) {
        Performance11_Result = performance11_Result;
    }

    public HttpResult getTarget16_Result() {
        return Target16_Result;
    }

    public void setTarget16_Result(HttpResult target16_Result) {
        Target16_Result = target16_Result;
    }

    public HttpResult getSettings45_Result() {
        return Settings45_Result;
    }

    public void setSettings45_Result(HttpResult settings45_Result) {
        Settings45_Result = settings45_Result;
    }

    /**
     * As with every getter here, the value is non-null unless a setter stored null.
     */
    public HttpResult getLogin20_Result() {
        return Login20_Result;
    }

    /**
     * Swapping in a new instance detaches earlier references: code still holding the old Login20
     * result updates an object this holder no longer exposes.
     */
    public void setLogin20_Result(HttpResult login20_Result) {
        Login20_Result = login20_Result;
    }

    public HttpResult getUpdataPassword37_Result() {
        return UpdataPassword37_Result;
    }

    public void setUpdataPassword37_Result(HttpResult updataPassword37_Result) {
        UpdataPassword37_Result = updataPassword37_Result;
    }

    public HttpResult getBody06_Result() {
        return Body06_Result;
    }

    public void setBody06_Result(HttpResult body06_Result) {
        Body06_Result = body06_Result;
    }

    /**
     * Returns the field initialised at construction, unless setBody05_Result has since replaced
     * it.
     */
    public HttpResult getBody05_Result() {
        return Body05_Result;
    }

    public void setBody05_Result(HttpResult body05_Result) {
        Body05_Result = body05_Result;
    }

    public HttpResult getPerformance21_Result() {
        return Performance21_Result;
    }

    public void setPerformance21_Result(HttpResult performance21_Result) {
        Performance21_Result = performance21_Result;
    }

    public HttpResult getPerformance26_Result() {
        return Performance26_Result;
    }

    public void setPerformance26_Result(HttpResult performance26_Result) {
        Performance26_Result = performance26_Result;
    }

    public HttpResult getPerformance33_Result() {
        return Performance33_Result;
    }

    public void setPerformance33_Result(HttpResult performance33_Result) {
        Performance33_Result = performance33_Result;
    }

    public HttpResult getPerformance34_Result() {
        return Performance34_Result;
    }

    public void setPerformance34_Result(HttpResult performance34_Result) {
        Performance34_Result = performance34_Result;
    }

    public HttpResult getPerformance35_Result() {
        return Performance35_Result;
    }

    public void setPerformance35_Result(HttpResult performance35_Result) {
        Performance35_Result = performance35_Result;
    }

    public HttpResult getPerformance36_Result() {
        return Performance36_Result;
    }

    public void setPerformance36_Result(HttpResult performance36_Result) {
        Performance36_Result = performance36_Result;
    }

    /**
     * Customize getters and setters pair with fields by name only, so the declaration order of the
     * fields has no effect on them.
     */
    public HttpResult getCustomize46_Result() {
        return Customize46_Result;
    }

    public void setCustomize46_Result(HttpResult customize46_Result) {
        Customize46_Result = customize46_Result;
    }

    public HttpResult getCustomize09_Result() {
        return Customize09_Result;
    }

    public void setCustomize09_Result(HttpResult customize09_Result) {
        Customize09_Result = customize09_Result;
    }

    public HttpResult getCustomize10_Result() {
        return Customize10_Result;
    }

    public void setCustomize10_Result(HttpResult customize10_Result) {
        Customize10_Result = customize10_Result;
    }

    public HttpResult getCustomize48_Result() {
        return Customize48_Result;
    }

    public void setCustomize48_Result(HttpResult customize48_Result) {
        Customize48_Result = customize48_Result;
    }

    public HttpResult getCustomize42_Result() {
        return Customize42_Result;
    }

    public void setCustomize42_Result(HttpResult customize42_Result) {
        Customize42_Result = customize42_Result;
    }

    public HttpResult getBody14_Result() {
        return Body14_Result;
    }

    public void setBody14_Result(HttpResult body14_Result) {
        Body14_Result = body14_Result;
    }

    public HttpResult getBody15_Result() {
        return Body15_Result;
    }

    public void setBody15_Result(HttpResult body15_Result) {
        Body15_Result = body15_Result;
    }

    /**
     * Shared by reference with any clone taken before a replacement through the setter.
     */
    public HttpResult getBulletin29_Result() {
        return Bulletin29_Result;
    }

    public void setBulletin29_Result(HttpResult bulletin29_Result) {
        Bulletin29_Result = bulletin29_Result;
    }

    public HttpResult getBulletin30_Result() {
        return Bulletin30_Result;
    }

    public void setBulletin30_Result(HttpResult bulletin30_Result) {
        Bulletin30_Result = bulletin30_Result;
    }

    public HttpResult getSettings17_Result() {
        return Settings17_Result;
    }

    public void setSettings17_Result(HttpResult settings17_Result) {
        Settings17_Result = settings17_Result;
    }

    public HttpResult getSignUp44_Result() {
        return SignUp44_Result;
    }

    public void setSignUp44_Result(HttpResult signUp44_Result) {
        SignUp44_Result = signUp44_Result;
    }

    /**
     * Target setters store the argument as given, with no copy or check.
     */
    public HttpResult getTarget23_Result() {
        return Target23_Result;
    }

    public void setTarget23_Result(HttpResult target23_Result) {
        Target23_Result = target23_Result;
    }

    public HttpResult getTarget24_Result() {
        return Target24_Result;
    }

    public void setTarget24_Result(HttpResult target24_Result) {
        Target24_Result = target24_Result;
    }

    public HttpResult getTarget50_Result() {
        return Target50_Result;
    }

    public void setTarget50_Result(HttpResult target50_Result) {
        Target50_Result = target50_Result;
    }

    public HttpResult getTarget59_Result() {
        return Target59_Result;
    }

    public void setTarget59_Result(HttpResult target59_Result) {
        Target59_Result = target59_Result;
    }

    public HttpResult getTarget60_Result() {
        return Target60_Result;
    }

    public void setTarget60_Result(HttpResult target60_Result) {
        Target60_Result = target60_Result;
    }

    /**
     * Calender13 accessors work like the rest: the live instance comes out, and the reference goes
     * in as given.
     */
    public HttpResult getCalender13_Result() {
        return Calender13_Result;
    }

    public void setCalender13_Result(HttpResult calender13_Result) {
        Calender13_Result = calender13_Result;
    }

    public HttpResult getCalender19_Result() {
        return Calender19_Result;
    }

    public void setCalender19_Result(HttpResult calender19_Result) {
        Calender19_Result = calender19_Result;
    }

    public HttpResult getCalender31_Result() {
        return Calender31_Result;
    }

    public void setCalender31_Result(HttpResult calender31_Result) {
        Calender31_Result = calender31_Result;
    }

    public HttpResult getCalender32_Result() {
        return Calender32_Result;
    }

    public void setCalender32_Result(HttpResult calender32_Result) {
        Calender32_Result = calender32_Result;
    }

    /**
     * Returned without copying, so callers and clones see the same object.
     */
    public HttpResult getCalender47_Result() {
        return Calender47_Result;
    }

    public void setCalender47_Result(HttpResult calender47_Result) {
        Calender47_Result = calender47_Result;
    }

    public HttpResult getCalender39_Result() {
        return Calender39_Result;
    }

    /**
     * Like the other setters, this only reassigns the field and returns nothing.
     */
    public void setCalender39_Result(HttpResult calender39_Result) {
        Calender39_Result = calender39_Result;
    }
}
