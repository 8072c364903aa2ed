package unnamed;

/** A WeChat sign-in's user (WeixinAuthHelper), and the fields that UserAuthApi's bind requests send. */
public class AuthParams {
    public String unionId;
    public String openId;
    public String nickname;
    public String sex;
    public String language;
    public String city;
    public String province;
    public String country;
    public String headImgUrl;
    public String privilege;
    public String accessToken;

    public String paramOne;
    public String paramTwo;
    public String paramThree;
    public String paramFour;
    public String paramFive;
    public String paramSix;
    public String paramSeven;
}
