/*
 * Holds a fixed, in-memory catalogue of nineteen malls under three region labels, built once when
 * the class initialises, plus a helper for the distance between two coordinate pairs. The static
 * block builds each mall's sections from store lists. It gets those lists from the three category
 * helpers or builds them by hand, then wraps every Mall into the single malls list. Nothing is
 * loaded from outside, and no method here changes the catalogue after initialisation. Any edit to
 * the catalogue therefore means editing the static block.
 */
package app.mall;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Static mall directory. Each {@link Mall} lists its {@link MallSection}s and
 * {@link MallStore}s. Distances between coordinates are computed via the Haversine
 * formula.
 */
public abstract class MallDirectory {

    /**
     * Assigned exactly once, at the end of the static block, as Java requires for a static final
     * field. It holds nineteen entries in the order written: eight with region Pune, eight with
     * Mumbai and three with Thane & Navi Mumbai. Mall names repeat (Phoenix Marketcity twice,
     * Infiniti Mall twice), so a name alone does not identify an entry; the address argument
     * differs within each of those pairs.
     */
    public static final List<Mall> malls;

    // ---- store list helpers --------------------------------------------------------------

    /** Shop-category stores. */
    public static final ArrayList<MallStore> shoppingVenues(String... names) {
        // Sizes the list to the argument count so it never regrows, then wraps each name with the
        // fixed category shopping, in argument order. An empty call gives an empty list, and
        // duplicate names are kept. The category ignores the section the list later joins, so
        // beauty, salon and electronics stores built here are all shopping.
        ArrayList<MallStore> out = new ArrayList<>(names.length);
        for (String n : names) out.add(new MallStore(n, "shopping"));
        return out;
    }

    /** Dining-category stores. */
    public static final ArrayList<MallStore> diningVenues(String... names) {
        // Same pattern as shoppingVenues, with category dining. Each call returns a new list, so
        // no two sections share a list instance.
        ArrayList<MallStore> out = new ArrayList<>(names.length);
        for (String n : names) out.add(new MallStore(n, "dining"));
        return out;
    }

    /** Entertainment-category stores. */
    public static final ArrayList<MallStore> entertainmentVenues(String... names) {
        // Same pattern, with category entertainment. Grocery stores have no helper of this kind
        // and are constructed directly in the static block.
        ArrayList<MallStore> out = new ArrayList<>(names.length);
        for (String n : names) out.add(new MallStore(n, "entertainment"));
        return out;
    }

    // ---- distance ------------------------------------------------------------------------

    /**
     * Great-circle distance in kilometres between two lat/lng points using the Haversine
     * formula.
     */
    public static final double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        // Inputs are in degrees. The differences are converted to radians here, and each latitude
        // is converted again inside the cosine terms below. Argument order does not matter: both
        // deltas enter only through squared sines, so swapping the two points gives the same
        // result.
        double dLat = Math.toRadians(lat2 - lat1);

        // No longitude normalisation is needed: sin²(dLon/2) equals (1 − cos dLon)/2, which
        // repeats every 360 degrees, so a difference of 350 degrees gives the same term as −10.
        double dLon = Math.toRadians(lon2 - lon1);

        // a is the haversine of the central angle, sin²(dLat/2) +
        // cos(lat1)·cos(lat2)·sin²(dLon/2), ranging from 0 for identical points to 1 for antipodal
        // ones. Example: for two points 1° of latitude apart on one meridian, dLat = 0.017453 rad
        // and a = sin²(0.0087266) ≈ 7.615e-5.
        double a = (Math.sin(dLon / 2) * Math.sin(dLon / 2) * (Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lat1)))) + (Math.sin(dLat / 2) * Math.sin(dLat / 2));

        // atan2(√a, √(1−a)), doubled, is the central angle in radians; multiplying by 6371, a mean
        // Earth radius in km, gives the distance. Continuing the example: √a ≈ 0.0087266, so the
        // angle ≈ 0.017453 rad and the distance ≈ 111.2 km. Identical points give atan2(0, 1) = 0,
        // so 0 km. Antipodal points give atan2(1, 0) = π/2, so about 20015 km. Viviana (19.216,
        // 72.966) to Korum (19.202, 72.972) comes to about 1.68 km.
        return Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 2 * 6371.0;
    }

    // ---- directory data ------------------------------------------------------------------

    static {
        // Runs once, when the class is first initialised. Each local list collects one mall's
        // sections in insertion order, and nothing here sorts them. A MallSection takes a title,
        // its store list and a third string. That string is null for every section of the eight
        // Pune malls and a label such as Ground or First for some sections of the other malls, so
        // whatever reads it must accept null.
        List<MallSection> phoenix = new ArrayList<>();

        ArrayList<MallStore> pmFashion = shoppingVenues("Zara", "H&M", "Marks & Spencer", "American Eagle", "Superdry", "Westside", "Lifestyle", "Pantaloons"); phoenix.add(new MallSection("Fashion & Apparel", pmFashion, null));
        // Built directly because none of the three helpers produces category groceries; the list
        // is sized 1 for its single store.
        ArrayList<MallStore> pmHyper = new ArrayList<>(1); pmHyper.add(new MallStore("Star Bazaar", "groceries")); phoenix.add(new MallSection("Hypermarket", pmHyper, null));
        ArrayList<MallStore> pmElectronics = shoppingVenues("Croma", "Reliance Digital", "Sephora", "Hamleys"); phoenix.add(new MallSection("Electronics & Beauty", pmElectronics, null));
        ArrayList<MallStore> pmEntertainment = entertainmentVenues("PVR Cinemas (9-screen)", "Timezone", "Funcity"); phoenix.add(new MallSection("Entertainment", pmEntertainment, null));

        List<MallSection> phoenixMall = new ArrayList<>();

        ArrayList<MallStore> pomFashion = shoppingVenues("H&M", "Lifestyle", "Marks & Spencer", "Reliance Trends", "Hamleys", "Westside", "Shoppers Stop"); phoenixMall.add(new MallSection("Anchor Brands", pomFashion, null));
        ArrayList<MallStore> pomStarBrands = shoppingVenues("Puma", "Tanishq", "Croma", "Skechers", "Home 360", "Forever New", "Charles & Keith", "Swarovski", "Nautica", "Bugatti"); phoenixMall.add(new MallSection("Star Brands", pomStarBrands, null));
        ArrayList<MallStore> pomDining = diningVenues("Starbucks", "Chaayos", "Domino's", "KFC", "McDonald's", "Pizza Hut", "Haldiram's", "Baskin Robbins"); phoenixMall.add(new MallSection("Dining", pomDining, null));
        ArrayList<MallStore> pomEntertainment = entertainmentVenues("IMAX (14-screen)", "Timezone", "FunCity"); phoenixMall.add(new MallSection("Entertainment", pomEntertainment, null));

        List<MallSection> grandHigh = new ArrayList<>();

        ArrayList<MallStore> ghsFashion = shoppingVenues("Lifestyle", "Westside", "Pantaloons", "Zudio", "Max", "W", "John Players", "Lee Cooper", "D'cot"); grandHigh.add(new MallSection("Fashion & Apparel", ghsFashion, null));
        ArrayList<MallStore> ghsHyper = new ArrayList<>(1); ghsHyper.add(new MallStore("Star Bazaar", "groceries")); grandHigh.add(new MallSection("Hypermarket", ghsHyper, null));
        // A helper result can go straight into a section when the list needs no local name; a
        // one-name call yields a one-element list.
        grandHigh.add(new MallSection("Entertainment", entertainmentVenues("PVR Cinemas (6-screen)"), null));

        List<MallSection> elpro = new ArrayList<>();

        ArrayList<MallStore> elpFashion = shoppingVenues("Louis Philippe", "Marks & Spencer", "Spykar", "Shoppers Stop", "Indian Terrain", "Wrangler", "Peter England", "Rare Rabbit", "Monte Carlo", "Levi's", "Allen Solly", "Bata", "Global Desi", "Biba"); elpro.add(new MallSection("Fashion & Apparel", elpFashion, null));
        ArrayList<MallStore> elpAccessories = shoppingVenues("Chumbak", "Baggit", "Daniel Wellington", "The Body Shop", "Health & Glow", "Woodland", "Skechers"); elpro.add(new MallSection("Accessories & Beauty", elpAccessories, null));
        elpro.add(new MallSection("Dining", diningVenues("Pizza Hut", "Burger King", "Wok Express"), null));
        elpro.add(new MallSection("Entertainment", entertainmentVenues("INOX"), null));

        List<MallSection> seasons = new ArrayList<>();

        // These salon and spa names come from shoppingVenues, so their category is shopping even
        // though the section title is Beauty & Salon.
        ArrayList<MallStore> smBeauty = shoppingVenues("Lakme Salon", "Toni & Guy Essensuals", "Amantra Spa"); seasons.add(new MallSection("Beauty & Salon", smBeauty, null));
        ArrayList<MallStore> smDining = diningVenues("Starbucks", "KFC", "McDonald's", "Pizza Hut", "Burger King", "Subway", "Taco Bell", "Baskin Robbins", "Chaat Bazaar"); seasons.add(new MallSection("Dining", smDining, null));
        ArrayList<MallStore> smEntertainment = entertainmentVenues("Multiplex (15-screen)"); seasons.add(new MallSection("Entertainment", smEntertainment, null));

        List<MallSection> amanora = new ArrayList<>();

        ArrayList<MallStore> amFashion = shoppingVenues("Marks & Spencer", "H&M", "Vero Moda", "Forever 21", "Max", "Reliance Trends", "Puma", "Levi's", "Centro"); amanora.add(new MallSection("Fashion & Apparel", amFashion, null));
        amanora.add(new MallSection("Specialty & Electronics", shoppingVenues("Hamleys", "Decathlon", "Crossword", "Reliance Digital", "Harley Davidson"), null));

        List<MallSection> westend = new ArrayList<>();

        ArrayList<MallStore> weFashion = shoppingVenues("Shoppers Stop", "Max", "H&M", "Calvin Klein", "Indya", "Ritu Kumar", "AND"); westend.add(new MallSection("Fashion & Apparel", weFashion, null));
        ArrayList<MallStore> weLifestyle = shoppingVenues("Zivame", "The Body Shop", "CaratLane", "FirstCry"); westend.add(new MallSection("Lifestyle & Kids", weLifestyle, null));
        ArrayList<MallStore> weDining = diningVenues("Barbeque Nation", "Baskin Robbins", "Burger King", "KFC", "Starbucks", "Subway", "Taco Bell", "Pizza Hut Express"); westend.add(new MallSection("Dining", weDining, null));
        ArrayList<MallStore> weEntertainment = entertainmentVenues("Cinepolis (8-screen)"); westend.add(new MallSection("Entertainment", weEntertainment, null));

        List<MallSection> pavilion = new ArrayList<>();

        pavilion.add(new MallSection("Fashion & Electronics", shoppingVenues("Puma", "Samsung Experience Store", "Hunkemoller"), null));
        pavilion.add(new MallSection("Entertainment", entertainmentVenues("Multiplex (6-screen)"), null));

        List<MallSection> phoenixMumbai = new ArrayList<>();

        ArrayList<MallStore> mmFashion = shoppingVenues("Zara", "H&M", "Forever 21", "Superdry", "Aldo", "Steve Madden", "Charles & Keith", "Diesel", "Timberland", "Nine West"); phoenixMumbai.add(new MallSection("Fashion \u2014 International", mmFashion, "Ground"));
        ArrayList<MallStore> mmFashionIn = shoppingVenues("Lifestyle", "Pantaloons", "Vero Moda", "Only", "Jack & Jones", "Blackberrys", "Levi's", "Indian Terrain", "John Players", "UCB"); phoenixMumbai.add(new MallSection("Fashion \u2014 Indian", mmFashionIn, "First"));
        ArrayList<MallStore> mmBeauty = shoppingVenues("Sephora", "MAC", "Swarovski", "Fossil", "Lavie", "La Senza"); phoenixMumbai.add(new MallSection("Beauty & Accessories", mmBeauty, "First"));
        // Built from an array because the section mixes categories: Reliance Mart is groceries and
        // Croma is shopping, which no single helper can produce.
        List<MallStore> mmHyper = ArraysKt.toList(new MallStore[]{new MallStore("Reliance Mart", "groceries"), new MallStore("Croma", "shopping")}); phoenixMumbai.add(new MallSection("Hypermarket & Electronics", mmHyper, "Second"));
        // Categories are set per store, not per section. This Dining & Entertainment section holds
        // three dining and two entertainment stores, so a section title does not fix the category
        // of its stores.
        List<MallStore> mmDining = ArraysKt.toList(new MallStore[]{new MallStore("Starbucks", "dining"), new MallStore("McDonald's", "dining"), new MallStore("Social", "dining"), new MallStore("PVR (8-screen)", "entertainment"), new MallStore("Snow World", "entertainment")}); phoenixMumbai.add(new MallSection("Dining & Entertainment", mmDining, "Third"));

        List<MallSection> rCity = new ArrayList<>();

        ArrayList<MallStore> rcDept = shoppingVenues("Lifestyle", "Shoppers Stop", "Westside", "Pantaloons", "Max", "Globus", "Reliance Trends", "Marks & Spencer", "H&M"); rCity.add(new MallSection("Department Stores", rcDept, "Ground"));
        ArrayList<MallStore> rcFashion = shoppingVenues("Steve Madden", "Superdry", "Aldo", "Swarovski", "Lenskart", "Sunglass Hut", "Titan Eye+"); rCity.add(new MallSection("Fashion & Footwear", rcFashion, null));
        ArrayList<MallStore> rcElectronics = shoppingVenues("Croma", "Reliance Digital", "Vijay Sales", "Bose", "JBL"); rCity.add(new MallSection("Electronics", rcElectronics, null));
        // Both stores are shopping, matching what shoppingVenues would make, though this list
        // comes from ArraysKt.toList instead.
        List<MallStore> rcHome = ArraysKt.toList(new MallStore[]{new MallStore("Home Stop", "shopping"), new MallStore("@Home", "shopping")}); rCity.add(new MallSection("Home", rcHome, null));
        ArrayList<MallStore> rcEntertainment = entertainmentVenues("INOX"); rCity.add(new MallSection("Entertainment", rcEntertainment, null));

        List<MallSection> palladium = new ArrayList<>();

        // Only this mall's first two sections carry level labels (Ground, then First); the
        // remaining three pass null.
        ArrayList<MallStore> plFashion = shoppingVenues("Gucci", "Burberry", "Michael Kors", "Coach", "Massimo Dutti", "Armani Exchange", "Hugo Boss", "Canali", "Tod's"); palladium.add(new MallSection("Luxury", plFashion, "Ground"));
        ArrayList<MallStore> plMainline = shoppingVenues("Zara", "H&M", "Marks & Spencer", "Mango", "Superdry", "Charles & Keith", "Muji"); palladium.add(new MallSection("High Street", plMainline, "First"));
        ArrayList<MallStore> plBeauty = shoppingVenues("Sephora", "Tira", "Nykaa Luxe", "MAC", "Kiehl's"); palladium.add(new MallSection("Beauty", plBeauty, null));
        ArrayList<MallStore> plDining = diningVenues("Starbucks", "The Table", "Yauatcha", "Shake Shack", "Mamagoto"); palladium.add(new MallSection("Dining", plDining, null));
        ArrayList<MallStore> plEntertainment = entertainmentVenues("PVR ICON"); palladium.add(new MallSection("Entertainment", plEntertainment, null));

        List<MallSection> inorbit = new ArrayList<>();

        ArrayList<MallStore> inAnchor = shoppingVenues("Shoppers Stop", "Lifestyle", "Zara", "H&M", "Uniqlo"); inorbit.add(new MallSection("Anchors", inAnchor, "Ground"));
        ArrayList<MallStore> inFashion = shoppingVenues("Calvin Klein Jeans", "Guess", "Lacoste", "Forever New", "AND", "Biba", "Allen Solly", "Arrow", "Reliance Eve"); inorbit.add(new MallSection("Fashion", inFashion, null));
        ArrayList<MallStore> inBeauty = shoppingVenues("Victoria's Secret", "Bobbi Brown", "Clinique", "The Body Shop", "Nykaa", "Sephora"); inorbit.add(new MallSection("Beauty", inBeauty, null));
        ArrayList<MallStore> inEntertainment = entertainmentVenues("PVR INOX", "Timezone"); inorbit.add(new MallSection("Entertainment", inEntertainment, null));

        List<MallSection> oberoiMall = new ArrayList<>();

        ArrayList<MallStore> ombFashion = shoppingVenues("Zara", "Marks & Spencer", "Lifestyle", "Shoppers Stop"); oberoiMall.add(new MallSection("Anchors", ombFashion, "Ground"));
        ArrayList<MallStore> ombStores = shoppingVenues("Rare Rabbit", "Forever New", "Jack & Jones", "Vero Moda", "Ritu Kumar", "FabIndia", "Swarovski"); oberoiMall.add(new MallSection("Fashion", ombStores, null));
        ArrayList<MallStore> ombLifestyle = shoppingVenues("Hamleys", "Crossword", "Miniso", "The Bombay Store", "William Penn", "The Body Shop", "Sugar"); oberoiMall.add(new MallSection("Lifestyle & Specialty", ombLifestyle, null));
        ArrayList<MallStore> ombElectronics = shoppingVenues("Croma", "Reliance Digital"); oberoiMall.add(new MallSection("Electronics", ombElectronics, null));
        ArrayList<MallStore> ombEntertainment = entertainmentVenues("PVR (7-screen)"); oberoiMall.add(new MallSection("Entertainment", ombEntertainment, null));

        // This list is attached below to the Infiniti Mall entry in Malad West. The list named
        // infiniti goes to the Infiniti Mall in Andheri West, and growelsIndiv goes to Growel's
        // 101.
        List<MallSection> growelsInfini = new ArrayList<>();

        ArrayList<MallStore> ggFashion = shoppingVenues("Westside", "Pantaloons", "Lifestyle", "Max"); growelsInfini.add(new MallSection("Anchors", ggFashion, "Ground"));
        ArrayList<MallStore> ggStores = shoppingVenues("Zara", "Vero Moda", "Only", "Jack & Jones", "W", "Global Desi", "Levi's", "US Polo Assn."); growelsInfini.add(new MallSection("Fashion", ggStores, null));
        List<MallStore> ggElectronics = ArraysKt.toList(new MallStore[]{new MallStore("Croma", "shopping"), new MallStore("Hamleys", "shopping"), new MallStore("FirstCry", "shopping")}); growelsInfini.add(new MallSection("Electronics & Kids", ggElectronics, null));
        ArrayList<MallStore> ggDining = diningVenues("McDonald's", "KFC", "Subway", "Mad Over Donuts", "Theobroma"); growelsInfini.add(new MallSection("Dining", ggDining, null));
        ArrayList<MallStore> ggEntertainment = entertainmentVenues("PVR (7-screen)", "Timezone"); growelsInfini.add(new MallSection("Entertainment", ggEntertainment, null));

        List<MallSection> infiniti = new ArrayList<>();

        ArrayList<MallStore> inInfiFashion = shoppingVenues("Westside", "Pantaloons", "Shoppers Stop", "Max"); infiniti.add(new MallSection("Anchors", inInfiFashion, "Ground"));
        ArrayList<MallStore> inInfiStores = shoppingVenues("H&M", "Vero Moda", "Only", "AND", "Biba", "Fabindia", "Levi's", "Puma", "Skechers"); infiniti.add(new MallSection("Fashion", inInfiStores, null));
        ArrayList<MallStore> inInfiBeauty = shoppingVenues("The Body Shop", "Nykaa", "Caratlane", "Lenskart"); infiniti.add(new MallSection("Beauty & Accessories", inInfiBeauty, null));
        ArrayList<MallStore> inInfiDining = diningVenues("Starbucks", "Burger King", "Chili's", "Smaaash"); infiniti.add(new MallSection("Dining", inInfiDining, null));
        ArrayList<MallStore> inInfiEntertainment = entertainmentVenues("Cinepolis"); infiniti.add(new MallSection("Entertainment", inInfiEntertainment, null));

        List<MallSection> growelsIndiv = new ArrayList<>();

        ArrayList<MallStore> ggiFashion = shoppingVenues("Central", "Max", "Pantaloons", "Reliance Trends"); growelsIndiv.add(new MallSection("Department Stores", ggiFashion, "Ground"));
        ArrayList<MallStore> ggiStores = shoppingVenues("AND", "W", "Raymond", "Levi's", "Adidas", "Puma", "Skechers", "Bata"); growelsIndiv.add(new MallSection("Fashion", ggiStores, null));
        List<MallStore> ggiElectronics = ArraysKt.toList(new MallStore[]{new MallStore("Health & Glow", "shopping"), new MallStore("Nykaa", "shopping"), new MallStore("Colorbar", "shopping"), new MallStore("Croma", "shopping"), new MallStore("Aptronix", "shopping")}); growelsIndiv.add(new MallSection("Beauty & Electronics", ggiElectronics, null));
        ArrayList<MallStore> ggiDining = diningVenues("McDonald's", "Burger King", "Taco Bell", "KFC"); growelsIndiv.add(new MallSection("Dining", ggiDining, null));
        ArrayList<MallStore> ggiEntertainment = entertainmentVenues("Movie Time (4-screen)"); growelsIndiv.add(new MallSection("Entertainment", ggiEntertainment, null));

        List<MallSection> viviana = new ArrayList<>();

        ArrayList<MallStore> viAnchor = shoppingVenues("Shoppers Stop", "Lifestyle", "Pantaloons", "Max", "Home Centre"); viviana.add(new MallSection("Anchors", viAnchor, "Ground"));
        ArrayList<MallStore> viFashion = shoppingVenues("Zara", "H&M", "Marks & Spencer", "Superdry", "Aldo", "Charles & Keith"); viviana.add(new MallSection("High Street", viFashion, null));
        ArrayList<MallStore> viJewellery = shoppingVenues("Tanishq", "Swarovski", "Michael Kors", "Rado", "Titan"); viviana.add(new MallSection("Jewellery & Watches", viJewellery, null));
        ArrayList<MallStore> viDining = diningVenues("Starbucks", "Social", "Mainland China", "Burger King", "Theobroma"); viviana.add(new MallSection("Dining", viDining, null));
        ArrayList<MallStore> viEntertainment = entertainmentVenues("Cinepolis", "Fun City"); viviana.add(new MallSection("Entertainment", viEntertainment, null));

        List<MallSection> korum = new ArrayList<>();

        // Another mixed list, holding two shopping stores and one groceries store, so it is built
        // from an array rather than a helper.
        List<MallStore> koDept = ArraysKt.toList(new MallStore[]{new MallStore("Westside", "shopping"), new MallStore("Reliance Trends", "shopping"), new MallStore("Star Hyper", "groceries")}); korum.add(new MallSection("Department Stores", koDept, "Ground"));
        ArrayList<MallStore> koStores = shoppingVenues("Vero Moda", "Only", "Jack & Jones", "Puma", "Fila", "Flying Machine", "Bata", "Mochi", "Louis Philippe", "US Polo Assn."); korum.add(new MallSection("Fashion & Footwear", koStores, null));
        ArrayList<MallStore> koSpecialty = shoppingVenues("Apple Store", "Bose", "The Body Shop", "AND", "Global Desi", "Titan"); korum.add(new MallSection("Specialty", koSpecialty, null));
        ArrayList<MallStore> koDining = diningVenues("Starbucks", "McDonald's", "KFC", "Subway", "Burger King"); korum.add(new MallSection("Dining", koDining, null));
        ArrayList<MallStore> koEntertainment = entertainmentVenues("Multiplex", "Timezone"); korum.add(new MallSection("Entertainment", koEntertainment, null));

        List<MallSection> nexus = new ArrayList<>();

        ArrayList<MallStore> nxAnchor = shoppingVenues("Shoppers Stop", "Lifestyle", "H&M", "Pantaloons"); nexus.add(new MallSection("Anchors", nxAnchor, "Ground"));
        ArrayList<MallStore> nxStores = shoppingVenues("Zara", "Marks & Spencer", "Vero Moda", "Only", "AND", "Forever New", "W", "Levi's", "Puma"); nexus.add(new MallSection("Fashion", nxStores, null));
        ArrayList<MallStore> nxBeauty = shoppingVenues("Sephora", "The Body Shop", "Nykaa", "BlueStone", "Caratlane", "Lenskart"); nexus.add(new MallSection("Beauty & Accessories", nxBeauty, null));
        ArrayList<MallStore> nxDining = diningVenues("Starbucks", "Chili's", "Burger King", "Wow! Momo", "Theobroma"); nexus.add(new MallSection("Dining", nxDining, null));
        ArrayList<MallStore> nxEntertainment = entertainmentVenues("Cinepolis (11-screen)", "Snow World", "Namco"); nexus.add(new MallSection("Entertainment", nxEntertainment, null));

        // Each Mall receives a name, a location string, a region string, one of the section lists
        // above and two coordinate numbers. Any comparison against region must use the exact
        // spellings Pune, Mumbai and Thane & Navi Mumbai, including the ampersand. Addresses also
        // repeat (Malad West, Mumbai twice; Thane West twice), but no name and address pair
        // repeats.
        malls = ArraysKt.toList(new Mall[]{
            new Mall("Phoenix Marketcity", "Viman Nagar, Pune", "Pune", phoenix, 18.5616, 73.9192),
            new Mall("Phoenix Mall of the Millennium", "Wakad, Pune", "Pune", phoenixMall, 18.5985, 73.7645),
            new Mall("Grand High Street", "Hinjewadi, Pune", "Pune", grandHigh, 18.591, 73.738),
            new Mall("Elpro City Square", "Chinchwad, Pune", "Pune", elpro, 18.648, 73.801),
            new Mall("Seasons Mall", "Magarpatta, Hadapsar, Pune", "Pune", seasons, 18.515, 73.928),
            new Mall("Amanora Mall", "Amanora Town Centre, Hadapsar, Pune", "Pune", amanora, 18.5185, 73.937),
            new Mall("Westend Mall", "Aundh, Pune", "Pune", westend, 18.561, 73.808),
            new Mall("The Pavilion", "Senapati Bapat Road, Pune", "Pune", pavilion, 18.531, 73.833),
            new Mall("Phoenix Marketcity", "Kurla West, Mumbai", "Mumbai", phoenixMumbai, 19.0866, 72.8891),
            new Mall("R City Mall", "Ghatkopar West, Mumbai", "Mumbai", rCity, 19.099, 72.915),
            new Mall("Phoenix Palladium", "Lower Parel, Mumbai", "Mumbai", palladium, 18.9942, 72.8258),
            new Mall("Inorbit Mall", "Malad West, Mumbai", "Mumbai", inorbit, 19.174, 72.838),
            new Mall("Oberoi Mall", "Goregaon East, Mumbai", "Mumbai", oberoiMall, 19.1745, 72.8635),
            new Mall("Infiniti Mall", "Malad West, Mumbai", "Mumbai", growelsInfini, 19.1875, 72.836),
            new Mall("Infiniti Mall", "Andheri West, Mumbai", "Mumbai", infiniti, 19.136, 72.829),
            new Mall("Growel's 101", "Kandivali East, Mumbai", "Mumbai", growelsIndiv, 19.205, 72.876),
            new Mall("Viviana Mall", "Thane West", "Thane & Navi Mumbai", viviana, 19.216, 72.966),
            new Mall("Korum Mall", "Thane West", "Thane & Navi Mumbai", korum, 19.202, 72.972),
            new Mall("Nexus Seawoods", "Seawoods, Navi Mumbai", "Thane & Navi Mumbai", nexus, 19.018, 73.018)
        });
    }
}
