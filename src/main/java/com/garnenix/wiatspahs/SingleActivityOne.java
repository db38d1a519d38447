/*
 * Shows one of six fixed categories of status texts as a scrolling list, along with a banner ad.
 * onCreate first starts the ad load, then reads the category number from the launching intent's
 * "salt_type" extra. It builds all six lists, sets up the RecyclerView, and hands the matching
 * list to a SingleAdapter, which draws the rows and handles copy and share. All work happens once
 * in onCreate, and nothing is updated afterwards.
 */
package com.garnenix.wiatspahs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

/**
 * Its only entry point is onCreate, and it expects to be started with an intent whose "salt_type"
 * extra holds the category number as text.
 */
public class SingleActivityOne extends AppCompatActivity {

    /**
     * Found in onCreate after setContentView, and it receives the adapter as the very last step.
     */
    RecyclerView recyclerView;
    /**
     * Assigned at most once, by the category checks in onCreate, and read only when it is attached
     * to the list.
     */
    private SingleAdapter singleAdapter;
    /**
     * Kept as a field but read only within onCreate, where it holds the intent that started this
     * activity.
     */
    private Intent receive_data;
    /**
     * Bound to the layout's adView and given one ad request each time onCreate runs.
     */
    AdView mAdView;


    /**
     * Order matters here: setContentView must run before any findViewById, or the lookups return
     * null and the later loadAd and setLayoutManager calls fail with a NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_single_one, which must contain views with the ids adView and
        // recycler_view for the lookups below.
        setContentView(R.layout.activity_single_one);

        // Banner ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback does nothing, so the ad request below is sent without waiting for
            // initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        // A default request with no extra settings, rebuilt every time onCreate runs.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request starts before the category is parsed, so ad loading does not depend on
        // which category was chosen.
        mAdView.loadAd(adRequest);

        // Receive the selected category
        receive_data = getIntent();
        // Precondition: the extra must have been stored as a String; if it is absent, or was put
        // as an int, getStringExtra returns null.
        String salt_data = receive_data.getStringExtra("salt_type");
        // Logs the raw text before parsing, so a bad value shows up in the log just before
        // parseInt sees it; a missing extra logs as ==>null.
        Log.d("####", "==>" + salt_data);
        // Integer.parseInt throws NumberFormatException for null or non-numeric text such as
        // "two", so onCreate stops here in those cases. Text like "3" becomes 3, while "-1" or "7"
        // parse fine but select no list below.
        int num = Integer.parseInt(salt_data);

        recyclerView = findViewById(R.id.recycler_view);

        // Status texts per category
        List<String> oneWord = Arrays.asList("Contented", "Pain", "Love", "Freedom", "Weekend", "Dance", "Surprise", "Winter", "Fear", "Conquer", "Sad", "Yes", "Money", "Shopping", "Cravings", "Pizza", "Milktea", "Cereal", "Grateful", "Cheers", "Newbie", "Relaxed", "Vacation", "Always", "Lucky", "Blessed", "Tired", "BFFs", "Priceless", "Sisterhood", "Epic", "Incredible", "Superb", "Gifts", "Christmas", "Beer", "Family", "Throwback", "Legit", "Awesome", "OMG", "Chillin", "Oops", "Mine", "Honey", "Beautiful", "YOLO", "Inspiration", "Wanderlust", "Thrilled", "Sisters", "Hero", "Today", "Superb", "Moviev", "Date", "IG", "Life", "Hybernating", "Food", "Discounts", "Coffee", "Beach", "Sunset", "Breakfast", "Hiking", "Exercise", "Run", "Shoes", "Fearless");
        // The lists are declared in a different order from their category numbers: 0 is oneWord, 1
        // attitude, 2 love, 3 motivation, 4 sad, 5 funny. Arrays.asList returns fixed-size lists,
        // so rows can never be added or removed later. Some lists repeat an entry, and each copy
        // appears as its own row.
        List<String> love = Arrays.asList("Love is all you need.", "You have no idea how fast my heart beats when I see you.", "I won’t give up on you… so please don’t give up on me.", "True love does not have a happy ending, because true love doesn’t end.", "I don’t want to be your number one, I want to be your only one.", "We do not remember days, we remember moments.", "Love when you’re ready, not when you are alone.", "You never love someone because they’re beautiful, they are beautiful because you love them.", "The good things in life are better with you.", "There are only two times that I want to be with you, now, and forever.", "You are the reason why I wake up every morning with a smile on my face.", "Suddenly all the love songs are about you.", "And in the end, the love you take is equal to the love you make.", "When I hold you in my arms, I feel like I’m holding the whole world.", "Dream without fear, love without limits.", "If it is real, it will never be over.", "Love is the only word to describe what we’ve been through together.", "I love her. And that’s the beginning and end of everything.", "The best feeling in the world is being with someone who wants you as much as you want them.", "I wish I could turn back the clock. I’d find you sooner and love you longer.", "We fall in love by chance, we stay in love by choice.", "I’ve fallen in love many times but always with you.", "Forever is a long time. But I don’t mind spending it by your side.", "We’re not perfect, but we’re perfect for each other.", "Loving you was of the best decisions of my life.", "Your greatest responsibility is to love yourself and to know you are enough.", "Love grows as we choose to act in love towards others.", "To love oneself is the beginning of a lifetime romance.", "Every time I see you, I fall in love again.", "Me and you. We could make the world jealous.", "It was not my lips you kissed but my soul.", "And I can’t help but stare, ’cause I see truth somewhere in your eyes.", "It was always you.", "I’m wearing the smile you gave me.", "I like it when you smile. But I love it when I’m the reason.", "You stole my heart but I’ll let you keep it.", "I just want to be with you, that’s all.", "My love for you keeps increasing every second.", "I fell in love with you because you loved me when I couldn’t love myself.", "I’m no photographer but I can picture us together.", "I want to be your favorite hello and your hardest goodbye.", "Your smile is the cutest thing ever.");
        // Each list is built on every onCreate call, although only the one chosen below reaches
        // the adapter; the others become unreachable once onCreate returns.
        List<String> funny = Arrays.asList("You know you are desperate for an answer when you look at the second page of Google.", "If you’re about to post song lyrics on social media, ask yourself is it worth it? Let me work it. I put my thing down flip it n reverse it.", "Sorry, I’ve got my Netflix pants on so I’m in for the night.", "I want you to know that someone out there cares. Not me, but someone", "Dear Lord, please grant me the ability to punch people over the internet.", "Did you just fall? No, I was checking if gravity still works.", "There are two sides to the story and then there are the screenshots.", "I may look like a potato now but one day I’ll turn into fries and you’ll want me then.", "Wonders why people can never say it to your face but can always post it on Facebook.", "The only thing that ever SAT its way to SUCCESS was a hen.", "I had an extremely busy day converting oxygen into carbon dioxide.", "If life gives you a lemon, you should make lemonade. And try to find somebody whose life has given them vodka, and have a party.", "Love is not having to hold your farts in anymore.", "During the day I don’t believe in ghosts. At night, I become a bit more open-minded.", "I’m not a bitch. I’m a teller of unfortunate truths.", "I hate how after an argument, I managed to think of really clever stuff I should have said.", "You never know what you have until… you clean your room.", "I walk around like everything is fine, but deep down, inside my shoe, my sock is sliding off.");
        // The strings keep typographic apostrophes and dashes, and the adapter shows, copies and
        // shares them exactly as written.
        List<String> motivation = Arrays.asList("Don’t be the same, be better.", "If you can dream it, you can do it.", "When nothing goes right, go left.", "Do what’s right.", "I came, I saw, I conquered.", "Keep moving! Nothing new to read.", "Life’s short, don’t miss a day.", "Let us die young or let us live forever.", "Don’t tell people your dreams, SHOW THEM!", "Defeat your enemies with your success.", "Silence is the most powerful scream.", "Hope anchors the soul.", "Life is about laughing and living.", "Do everything in love.", "Be yourself! You’re not born to impress anyone.", "Follow your heart.", "My life is my message.", "A smiling face doesn’t always mean a smiling heart.", "When words fail, tears speak.", "Don’t go through life, grow through life.", "The sun is new every day.", "No expectations. No disappointments.", "Every day is a second chance.", "Life has no Ctrl + Z.", "Dream it. Wish it. Do it.", "Be patient, good things take time.", "Love yourself.", "If you never try, you’ll never know.", "Throw kindness around like confetti.", "Don’t stop until you’re proud.", "I choose to be happy today.", "There is no happy life, there are only happy days.", "Never, never, never give up.", "Life is a one-time offer. Use it well.", "Believe you can and you’re halfway there.", "Today is another chance to get better.", "It is well.", "Prove them wrong.", "Create your own sunshine.", "See the good.", "There’s bravery in being soft.", "Every moment matters.", "Trust the timing of your life.", "Be fearless.", "Fall seven times, stand up eight.", "I don’t know where I’m going but I’m on my way.", "Make yourself a priority.", "And so the adventure begins.", "I have no time to battle egos and small minds.", "Conquer from within.", "Create your own sunshine.", "Throw kindness around like confetti.", "Better an oops than a what if.", "Screw it. Let’s do it.", "You can totally do this.", "Old ways won’t open new doors.", "Life is a beautiful struggle.", "The secret of getting ahead is getting started. – Mark Twain", "Love and fortune favor the brave.", "Start each day with a grateful heart.", "This too shall pass.", "It’s okay not to be perfect.", "Life begins at the end of your comfort zone.", "Happiness is an inside job.", "Sisters are different flowers from the same garden.", "Make the most of your life.");
        List<String> sad = Arrays.asList("I get sad when my food comes to an end.", "Sadness flies away on the wings of time.", "Experiencing sadness and anger can make you feel more creative, and by being creative you can get beyond your pain or negativity.", "The worst kind of sad is not being able to explain why.", "When grief is deepest, words are fewest.", "The person who keeps tries to keep everyone happy often ends up feeling the loneliest.", "I see the beauty in everything but me.", "When you’re happy you enjoy the music. When you’re sad, you understand the lyrics.", "Do not judge. You do not know what storm I have walked through.", "Maybe I was born to be sad.", "Who hurt you? My own expectations.", "Yes, I’ve changed. Pain does that to people.", "I’m not okay. I’m just good at pretending I am.", "I hide all my agony with an I’m fine.", "Tears are words that need to be written.", "I disappoint myself.", "I stopped talking about how I felt because I knew no one cared anyway.", "I lost myself somewhere in the darkness", "Why didn’t you tell anyone? No one asked.", "I need a break from my own thoughts.", "My feelings? Oh, don’t worry about those, no one else does.", "I get lost inside my mind.", "People are lonely because they build walls instead of bridges.", "Sometimes it’s easier to pretend that you don’t care than to admit it’s killing you.", "The hardest thing I’ll ever do is walk away still loving you.", "Nothing makes me happier, and nothing makes me sadder than you.", "Alive or just breathing?", "I felt so much that I started to feel nothing.", "It’s strange. I felt less lonely when I didn’t know you.", "Life’s under no obligation to give us what we expect.");
        List<String> attitude = Arrays.asList("We cannot change anything unless we accept it.", "When I was born, the devil said Ohh Shit! Competition!", "And now, I’ll do what’s do for me.", "My attitude will always be based on how you treat me.", "Having a soft heart in a cruel world is courage, not weakness.", "Don’t judge me by my past, I don’t live there anymore.", "You have to be ODD to be number ONE.", "Be brave. Take risks. Nothing can substitute experience.", "I am who I am. Your approval is not needed.", "Your attitude is like a price tag, it shows how valuable you are.", "Please don’t get confused between my personality and my attitude. My personality is who I am and my attitude depends on how you treat me.", "A positive attitude changes everything.", "I love winners when they cry and losers when they try.", "Prove yourself to yourself, not to others.", "She is chaos and beauty intertwined. A tornado of roses from divine.", "Love me or hate me but you will never change me.", "Work for a cause, not applause. Live life to express not to impress.", "So, you’re checking my status.", "A bad attitude is like a flat tire. If you don’t change it, you’ll never go anywhere.", "If you can’t change your fate, change your attitude.", "Don’t judge someone’s attitude until you’ve felt their pain.", "If time does not wait for you, don’t worry. Just remove the battery from the clock and enjoy life.", "I can’t trust anyone these days. Fake is becoming a new trend.", "I’m not perfect. I’m original.", "Whatever happens, take responsibility.", "If opportunity doesn’t knock, build a door.", "Haters hate because I got what they ain’t.", "If you don’t like my attitude, quit talking to me.", "A strong positive attitude will create more miracles than any wonder drug.", "When you can’t change the direction of the wind, adjust your sails.", "Those people who talk behind my back are behind me for a reason.", "Don’t show me your attitude. My blocklist is bigger than your friend list.", "Success is the by-product of your attitude.", "Stay positive. Good things will happen.", "A negative attitude drains, a positive attitude energizes.", "Yes, I’m smiling. But you’re not the reason anymore.", "A positive attitude causes a chain reaction of positive thoughts, events, and outcomes. It is a catalyst and it sparks extraordinary results.", "Falling down is an accident. Staying down is a choice.", "A positive attitude can turn a storm into a sprinkle.", "It is good for people who make good places.", "I’m an odd combination of really sweet and don’t mess with me", "People may hear your words but they feel your attitude.");


        // Set up the recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The animator only acts on change notifications, and neither this activity nor the
        // adapter ever sends any, because the lists never change after setup.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The vertical orientation passed here matches the vertical default of the one-argument
        // LinearLayoutManager above.
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so it
        // can skip a full relayout when items change; the fixed-size lists here never change
        // anyway.
        recyclerView.setHasFixedSize(true);


        // Pick the list for the selected category
        if (num == 0) {
            // Only the numbers 0 to 5 select a list. The checks are mutually exclusive, so at most
            // one assignment runs. Any other number leaves singleAdapter null.
            singleAdapter = new SingleAdapter(this, oneWord);
        }
        // Worked example: an extra of "1" parses to 1, fails the check for 0 above, and lands
        // here, so the attitude list is shown.
        if (num == 1) {
            singleAdapter = new SingleAdapter(this, attitude);
        }
        if (num == 2) {
            singleAdapter = new SingleAdapter(this, love);
        }
        if (num == 3) {
            singleAdapter = new SingleAdapter(this, motivation);
        }
        // For num 4 the sad list is used, and its rows appear in declaration order because
        // LinearLayoutManager lays items out by adapter position.
        if (num == 4) {
            singleAdapter = new SingleAdapter(this, sad);

        }
        if (num == 5) {
            singleAdapter = new SingleAdapter(this, funny);
        }


        // If singleAdapter is still null (num outside 0 to 5), the list has no adapter and shows
        // no rows, while the banner still loads.
        recyclerView.setAdapter(singleAdapter);
    }
}
