/*
 * Classifies free-text merchant names into a spending category key and an optional brand badge by
 * case-insensitive substring search over ordered keyword tables. Each matcher lowercases its
 * input, walks its table in declaration order and returns the first entry with any keyword
 * contained in the text, so table order settles overlaps. categoryFor and brandFor only forward to
 * matchCategory and matchBadge. categoryNames is derived from the category table, and knownBrands
 * is a fixed, sorted display list. stripTrailingCode separately normalizes a name by trimming,
 * lowercasing and cutting a trailing group of three or more digits.
 */
package app.zalvenor

import androidx.compose.ui.graphics.Color

/**
 * Keywords are compared with contains and no word boundaries, so a short keyword also hits inside
 * longer words: 'ola' in the transport list matches any name containing 'cola'. Placing a more
 * specific entry ahead of a general one is how the tables resolve overlaps.
 */
object MerchantClassifier {

    // ── Category keyword map: category key → list of lowercase keywords ──
    val categoryKeywords: List<Pair<String, List<String>>> = listOf(
        "groceries" to listOf(
            "bigbasket", "big basket", "blinkit", "zepto", "swiggy instamart",
            "dmart", "d mart", "more supermarket", "reliance fresh",
            "reliance smart", "spencers", "nature's basket", "star bazaar",
            "grofers", "jiomart", "vishal mega mart", "big bazaar"
        ),
        "medical" to listOf(
            "apollo", "pharmeasy", "netmeds", "1mg", "tata 1mg", "medplus",
            "fortis", "max healthcare", "manipal hospital", "practo",
            "diagnostic", "pathlab", "pathology",
            "clinic", "hospital", "pharmacy", "chemist", "cloudnine",
            "wellness forever", "medical", "medico", "healthcare",
            "ruby hall", "jehangir hospital", "sahyadri hospital",
            "life line", "lifeline hospital", "columbia asia",
            "narayana health", "medanta", "kokilaben", "lilavati",
            "hinduja hospital", "jaslok", "nanavati", "kims hospital",
            "yashoda hospital", "aig hospital", "aster hospital",
            "wockhardt hospital", "care hospital", "rainbow hospital",
            "motherhood hospital", "surya hospital",
            "dr lal", "dr. lal", "lal pathlab", "srl diagnostic",
            "thyrocare", "metropolis healthcare", "redcliffe",
            "agilus diagnostic", "vijaya diagnostic", "healthians"
        ),
        "fitness" to listOf(
            "cult.fit", "cultfit", "cure.fit", "curefit",
            "gold's gym", "golds gym", "anytime fitness", "snap fitness",
            "fitness first", "gym membership", "crossfit",
            "gympik", "fitternity"
        ),
        "dining" to listOf(
            "swiggy", "zomato", "eatsure", "dominos", "domino's",
            "mcdonald", "mc donald", "kfc", "starbucks",
            "cafe coffee day", "barbeque nation", "pizza hut",
            "burger king", "subway", "haldiram", "restaurant", "eatery",
            "bundl technologies", "tobox", "gokhana",
            "eazydiner", "dineout", "sweets",
            "wowmomo", "wow momo", "california burrito",
            "faasos", "behrouz", "ovenstory", "oven story",
            "the good bowl", "sweet truth", "biryani blues",
            "paradise biryani", "bikanervala", "chaayos",
            "chai point", "third wave coffee", "blue tokai",
            "theobroma", "keventers", "baskin robbins",
            "naturals ice cream", "wendys", "wendy's",
            "taco bell", "smoke house", "farzi cafe",
            "punjab grill", "mainland china", "absolute barbecue",
            "copper chimney", "social offline", "the beer cafe"
        ),
        "transport" to listOf(
            "uber", "ola", "rapido", "irctc", "metro",
            "namma metro", "delhi metro", "meru cab", "blu smart",
            "namma yatri", "quick ride", "quickride",
            "yulu", "bounce", "chalo", "abhibus", "shuttl"
        ),
        "travel" to listOf(
            "makemytrip", "goibibo", "yatra", "cleartrip", "indigo",
            "spicejet", "vistara", "air india", "oyo", "airbnb",
            "booking.com", "agoda", "redbus", "irctc air",
            "akasa air", "easemytrip", "treebo", "fabhotels",
            "lemon tree", "ginger hotel"
        ),
        "tolls" to listOf(
            "fastag", "netc", "nhai", "toll plaza",
            "paytm fastag", "national highway", "toll payment",
            "expressway", "e-way toll",
            "yamuna expressway", "mumbai pune expressway", "ideal toll",
            "mep infra", "peripheral expressway"
        ),
        "fuel" to listOf(
            "hpcl", "bpcl", "iocl", "indian oil", "hp petrol",
            "bharat petroleum", "shell", "petrol", "diesel",
            "fuel station", "petrol pump",
            "reliance petroleum", "nayara energy"
        ),
        "shopping" to listOf(
            "amazon", "flipkart", "myntra", "ajio", "meesho",
            "nykaa", "tata cliq", "snapdeal", "croma", "reliance digital",
            "decathlon", "ikea", "lifestyle store",
            "shoppers stop", "pantaloons", "jewellers", "jewellery",
            "firstcry", "hamleys", "libas", "samsung",
            "westside", "max fashion", "reliance trends",
            "fabindia", "biba", "global desi", "zara", "h&m",
            "uniqlo", "marks & spencer", "adidas", "nike",
            "puma", "reebok", "titan", "tanishq", "kalyan jewellers",
            "malabar gold", "caratlane", "bluestone",
            "lenskart", "vijay sales", "sangeetha mobiles",
            "poorvika", "boat lifestyle",
            "pepperfry", "urban ladder", "wakefit", "the sleep company",
            "nilkamal", "home centre", "chumbak"
        ),
        "entertainment" to listOf(
            "netflix", "spotify", "hotstar", "disney+", "prime video",
            "sonyliv", "zee5", "bookmyshow", "pvr", "inox",
            "cinepolis", "youtube premium", "jiocinema",
            "gaana", "wynk", "timezone",
            "smaaash", "wonderla", "snow world",
            "fun city", "kidzania", "paytm movies",
            "ticketnew", "essel world",
            "apple music", "audible"
        ),
        "utilities" to listOf(
            "jio", "airtel", "vodafone", "vi ", "bsnl",
            "electricity board", "discom", "water board", "gas agency",
            "indane", "hp gas", "broadband",
            "wifi bill", "dth", "tata sky", "d2h",
            "tata power", "adani electricity",
            "bescom", "mseb", "torrent power", "cesc",
            "bses", "act fibernet", "hathway", "excitel",
            "spectra", "railwire", "you broadband"
        ),
        "rent" to listOf(
            "rent payment", "housing rent", "nobroker", "rentpay",
            "magicbricks rent"
        ),
        "insurance" to listOf(
            "lic", "hdfc life", "icici prudential", "policybazaar",
            "star health", "insurance premium", "bajaj allianz"
        ),
        "education" to listOf(
            "byju", "unacademy", "vedantu", "upgrad", "coursera",
            "udemy", "school fee", "tuition", "college fee"
        ),
        "emi" to listOf(
            "emi", "loan installment", "loan emi",
            "bajaj finserv", "home credit", "nach"
        )
    )

    // All valid category key names. Built from categoryKeywords.
    val categoryNames: Set<String> = categoryKeywords.map { it.first }.toSet()

    // ── Brand badge rules: keywords → BrandBadge ──
    val brandRules: List<Pair<List<String>, BrandBadge>> = listOf(
        listOf("netflix") to BrandBadge('N', Color(0xFFE50914)),
        listOf("spotify") to BrandBadge('S', Color(0xFF1DB954)),
        listOf("hotstar", "disney+") to BrandBadge('H', Color(0xFF1F80E0)),
        listOf("prime video", "amazon prime") to BrandBadge('P', Color(0xFF00A8E1)),
        listOf("zee5") to BrandBadge('Z', Color(0xFF7C13FF)),
        listOf("sonyliv") to BrandBadge('S', Color(0xFF6F42C1)),
        listOf("youtube premium", "jiocinema") to BrandBadge('Y', Color(0xFFFF0000)),
        listOf("jio") to BrandBadge('J', Color(0xFF0F2C71)),
        listOf("airtel") to BrandBadge('A', Color(0xFFE40000)),
        listOf("vodafone", "vi ") to BrandBadge('V', Color(0xFFE60000)),
        listOf("electricity", "discom") to BrandBadge('E', Color(0xFFFFA000)),
        listOf("gas", "indane", "hp gas") to BrandBadge('G', Color(0xFFFF6D00)),
        listOf("swiggy") to BrandBadge('S', Color(0xFFFC8019)),
        listOf("zomato") to BrandBadge('Z', Color(0xFFE23744)),
        listOf("amazon") to BrandBadge('A', Color(0xFFFF9900)),
        listOf("flipkart") to BrandBadge('F', Color(0xFF2874F0)),
        listOf("myntra") to BrandBadge('M', Color(0xFFFF3F6C)),
        listOf("bigbasket", "big basket") to BrandBadge('B', Color(0xFF84C225)),
        listOf("blinkit", "grofers") to BrandBadge('B', Color(0xFFF8CB46)),
        listOf("zepto") to BrandBadge('Z', Color(0xFF8025FB)),
        listOf("uber") to BrandBadge('U', Color(0xFF6E6E6E)),
        listOf("ola") to BrandBadge('O', Color(0xFF6BC910)),
        listOf("rapido") to BrandBadge('R', Color(0xFFFDC217)),
        listOf("shell") to BrandBadge('S', Color(0xFFED1C24)),
        listOf("hpcl", "hp petrol") to BrandBadge('H', Color(0xFFF37021)),
        listOf("bpcl", "bharat petroleum") to BrandBadge('B', Color(0xFF0072BC)),
        listOf("iocl", "indian oil") to BrandBadge('I', Color(0xFFE31E24)),
        listOf("starbucks") to BrandBadge('S', Color(0xFF00704A)),
        listOf("cafe coffee day") to BrandBadge('C', Color(0xFF6F2C91)),
        listOf("domino") to BrandBadge('D', Color(0xFF006491)),
        listOf("mcdonald", "mc donald") to BrandBadge('M', Color(0xFFDA291C)),
        listOf("kfc") to BrandBadge('K', Color(0xFFE4002B))
    )

    // Known brand display names, sorted
    val knownBrands: List<String> = listOf(
        "1mg", "Airbnb", "Airtel", "Ajio", "Amazon", "Apollo Pharmacy", "BPCL",
        "BYJU'S", "BigBasket", "Blinkit", "BookMyShow", "Burger King", "Cafe Coffee Day", "Croma", "DMart",
        "Decathlon", "Domino's", "Flipkart", "Goibibo", "HPCL", "Hotstar", "IKEA", "IOCL", "IRCTC", "INOX",
        "IndiGo", "Jio", "JioMart", "KFC", "LIC", "MakeMyTrip", "McDonald's", "Myntra", "Netflix", "Netmeds",
        "Nykaa", "OYO", "Ola", "PVR", "PharmEasy", "Pizza Hut", "Policybazaar", "Prime Video", "Rapido",
        "Reliance Digital", "Reliance Fresh", "Shell", "SonyLIV", "Spotify", "Starbucks", "Subway", "Swiggy",
        "Tata Sky", "Uber", "Unacademy", "Vodafone Idea", "Zee5", "Zepto", "Zomato"
    ).sorted()

    /** matchBadge under the name the summary cards call it by. */
    fun brandFor(merchant: String?): BrandBadge? = matchBadge(merchant)

    /** matchCategory under the name the summary cards call it by. */
    fun categoryFor(merchant: String?): String? = matchCategory(merchant)

    /**
     * Returns the badge of the first brand rule with a keyword in the merchant text, or null.
     * Rules are checked top to bottom, so 'Amazon Prime Video' gets the 'P' badge because the
     * prime video rule precedes the amazon rule. 'JioCinema' gets 'Y' because the youtube
     * premium/jiocinema rule is reached before the jio rule.
     */
    fun matchBadge(merchant: String?): BrandBadge? {
        // Null and whitespace-only names return null, the same result as an unmatched name, so
        // callers cannot tell the two apart.
        if (merchant.isNullOrBlank()) return null
        // Lowercasing only the input works because every keyword is stored in lowercase; a keyword
        // written with capitals would never match.
        val lower = merchant.lowercase()
        for (rule in brandRules) {
            // A rule matches when any one of its keywords is a substring. 'vi ' carries a trailing
            // space, so 'pay vi' at the very end of the text does not match it.
            if (rule.first.any { lower.contains(it) }) {
                return rule.second
            }
        }
        return null
    }

    /**
     * Returns the key of the first category, in table order, with a keyword in the merchant text;
     * the result is one of categoryNames or null. For example, 'SWIGGY INSTAMART' lowercases to
     * 'swiggy instamart', which groceries matches before dining's 'swiggy' is tried, while plain
     * 'Swiggy' falls through to dining.
     */
    fun matchCategory(merchant: String?): String? {
        if (merchant.isNullOrBlank()) return null
        val lower = merchant.lowercase()
        // The loop stops at the first hit, so a later category never overrides an earlier one.
        for ((category, keywords) in categoryKeywords) {
            // 'emi' would also hit inside 'premium', but emi is the last category, so 'insurance
            // premium' is claimed by insurance first.
            if (keywords.any { lower.contains(it) }) return category
        }
        // Unknown merchants and blank input both yield null, so callers need their own fallback
        // category.
        return null
    }

    /**
     * Normalizes a name by trimming, lowercasing, then deleting a trailing run of three or more
     * digits together with any whitespace before it. For example, ' Zomato 12345 ' becomes
     * 'zomato'. 'Store 42' keeps its two digits and becomes 'store 42'. A name of only digits,
     * such as '123456', becomes an empty string.
     */
    fun stripTrailingCode(name: String): String {
        // Trimming first puts the digits at the true end, where the $ anchor needs them. Digits in
        // the middle are untouched, so 'Shop 123 Mall' only changes case.
        return name.trim().lowercase().replace(Regex("""\s*\d{3,}\s*$"""), "")
    }
}
